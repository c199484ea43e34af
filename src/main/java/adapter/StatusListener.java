/*
 * Callback for a clicked StatusModel; StatusListFragment implements it and forwards each click to
 * another instance.
 */
package adapter;

import com.peltadex.tenancyapp.data.model.StatusModel;

public interface StatusListener {
    void onStatusClicked(StatusModel status);
}
