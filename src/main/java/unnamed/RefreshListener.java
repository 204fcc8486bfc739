package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crm.asabus.ui.fragments.MainControlFragment;

/** Kind 5: a swipe on the delays list reloads it. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final MainControlFragment fragment;
    public final SwipeRefreshLayout layout;

    public RefreshListener(int kind, MainControlFragment fragment, SwipeRefreshLayout layout) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(false);
        fragment.loadDelays();
    }
}
