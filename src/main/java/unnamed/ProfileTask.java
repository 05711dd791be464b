/*
 * Runs one profile screen action chosen by a byte fixed at construction: 0 opens login, 1 opens
 * registration, and any other value reloads the view model. Login and registration get a
 * ProfileAction on the same activity as their callback, with codes 6 and 5. Every branch returns
 * the Unit singleton.
 */
package unnamed;

import net.synevio.components.screens.profile.ProfileActivity;

public final class ProfileTask implements Callback2
{
    public final byte action;
    public final ProfileActivity activity;
    
    public ProfileTask(final ProfileActivity activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                final int marker = ProfileActivity.stateMarker;
                final ProfileViewModel viewModel = this.activity.getViewModel();
                final ProfileAction callback = new ProfileAction(this.activity, (byte) 6);
                // getClass acts as a null check on the view model before its loginManager is read.
                viewModel.getClass();
                // null is passed as the first argument to openLogin, and the callback as the
                // second.
                viewModel.loginManager.openLogin(null, callback);
                return UnitResult.INSTANCE;
            }
            case 1: {
                final int marker = ProfileActivity.stateMarker;
                final ProfileViewModel viewModel = this.activity.getViewModel();
                final ProfileAction callback = new ProfileAction(this.activity, (byte) 5);
                viewModel.getClass();
                viewModel.loginManager.openRegistration(callback);
                return UnitResult.INSTANCE;
            }
            default: {
                final int marker = ProfileActivity.stateMarker;
                this.activity.getViewModel().reload();
                return UnitResult.INSTANCE;
            }
        }
    }
}
