package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.crm.asabus.data.model.UnlockDeviceResponse;
import com.crm.asabus.data.model.UpdateResponse;
import com.crm.asabus.ui.InitActivity;
import com.crm.asabus.ui.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers of the app's API calls by kind: 0 InitActivity's version check (payload the activity),
 * 3 the unlock-routes request of MainActivity (payload the activity, dialog the unlock dialog).
 */
public final class ResponseHandler implements Callback {

   public final int kind;
   public final Object payload;
   public final AlertDialog dialog;

   public ResponseHandler(int kind, Object payload, AlertDialog dialog) {
      this.kind = kind;
      this.payload = payload;
      this.dialog = dialog;
   }

   /**
    * Only a successful response with a body reaches the version check. Every other response just
    * clears updateCheckRunning. The success paths leave that flag untouched.
    */
   @Override
   public void onResponse(final Call call, final Response response) {
      if (this.kind == 3) {
         this.onUnlockAnswer(response);
         return;
      }
      final InitActivity initActivity = (InitActivity)this.payload;
      if (response.raw().isSuccessful()) {
         final Object body = response.body();
         if (body != null) {
            final UpdateResponse updateResponse = (UpdateResponse)body;
            String versionName;
            try {
               // API 33 and later take the flags-object overload of getPackageInfo. Older
               // levels take the int overload.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  versionName = initActivity.getPackageManager().getPackageInfo(initActivity.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
               } else {
                  versionName = initActivity.getPackageManager().getPackageInfo(initActivity.getPackageName(), 0).versionName;
               }
               // A missing or unreadable version name falls back to "1.0.0", so the comparison
               // below always has a value.
               if (versionName == null) {
                  versionName = "1.0.0";
               }
            }
            catch (Exception ex) {
               versionName = "1.0.0";
            }
            String title;
            DialogClickListener onClickListener;
            DismissClickListener onClickListener2;
            // Plain string inequality, so any differing version shows the dialog, older or newer.
            if (!versionName.equals(updateResponse.getLatestVersion())) {
               final AlertDialog.Builder builder = new AlertDialog.Builder(initActivity);
               if (updateResponse.isMandatory()) {
                  title = "Actualización Obligatoria";
               }
               else {
                  title = "Nueva actualización disponible";
               }
               builder.setTitle(title);
               builder.setMessage(updateResponse.getReleaseNotes());
               // A mandatory update makes the dialog non-cancelable, so only its two buttons close
               // it.
               builder.setCancelable(!updateResponse.isMandatory());
               onClickListener = new DialogClickListener(initActivity, updateResponse, 0);
               builder.setPositiveButton("Actualizar", onClickListener);
               if (updateResponse.isMandatory()) {
                  onClickListener2 = new DismissClickListener(initActivity, 0);
                  builder.setNegativeButton("Salir", onClickListener2);
               }
               else {
                  onClickListener2 = new DismissClickListener(initActivity, 1);
                  builder.setNegativeButton("Ahora no", onClickListener2);
               }
               builder.create().show();
               return;
            }
            // Set only when the installed name equals the latest version exactly.
            initActivity.upToDate = true;
            return;
         }
      }
      initActivity.updateCheckRunning = false;
   }

   @Override
   public void onFailure(final Call call, final Throwable t) {
      if (this.kind == 3) {
         Toast.makeText((MainActivity)this.payload, "Error al desbloquear rutas", Toast.LENGTH_SHORT).show();
         return;
      }
      final InitActivity initActivity = (InitActivity)this.payload;
      initActivity.updateCheckRunning = false;
      Toast.makeText(initActivity, "Error al verificar actualización", Toast.LENGTH_SHORT).show();
   }


   /** A granted unlock closes the dialog and names the unlocked routes; a refusal gives its code. */
   private void onUnlockAnswer(final Response response) {
      final MainActivity activity = (MainActivity)this.payload;
      if (response.raw().isSuccessful() && response.body() != null) {
         final UnlockDeviceResponse answer = (UnlockDeviceResponse)response.body();
         this.dialog.dismiss();
         Toast.makeText(activity, "Rutas desbloqueadas: " + answer.getAllowedRoutes(), Toast.LENGTH_LONG).show();
         return;
      }
      Toast.makeText(activity, "Desbloqueo rechazado (" + response.code() + ")", Toast.LENGTH_SHORT).show();
   }
}
