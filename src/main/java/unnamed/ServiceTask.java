package unnamed;

import com.crm.asabus.services.ConnectionService;

/** ConnectionService's scheduled jobs: 0 announces an immediate departure, 1 refreshes the vehicle. */
public final class ServiceTask implements Runnable {

    public final ConnectionService service;
    public final int kind;

    public ServiceTask(ConnectionService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ConnectionService.announceImmediateDeparture(service);
        } else {
            ConnectionService.refreshVehicleFromApi(service);
        }
    }
}
