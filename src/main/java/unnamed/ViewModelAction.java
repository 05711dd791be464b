/*
 * Runs one profile action when invoked: kind 0 calls onPrimaryAction, kind 1 submits a callback of
 * kind 4 to the event queue, and any other kind executes a callback of kind 5.
 */
package unnamed;

public final class ViewModelAction implements Supplier2 {
    public final byte kind;

    public final ProfileFragment owner;

    public ViewModelAction(ProfileFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched at invoke time, so the owner's current view model receives the
        // action.
        switch (kind) {
            case 0 -> {
                owner.getViewModel().onPrimaryAction();
                return Unit.INSTANCE;
            }
            case 1 -> {
                SubscriptionContactViewModel viewModel = owner.getViewModel();
                ProfileActionCallback action = new ProfileActionCallback(owner, (byte) 4);
                viewModel.getClass();
                viewModel.eventQueue.submit(null, action);
                return Unit.INSTANCE;
            }
            default -> {
                SubscriptionContactViewModel viewModel = owner.getViewModel();
                ProfileActionCallback action = new ProfileActionCallback(owner, (byte) 5);
                viewModel.getClass();
                viewModel.eventQueue.execute(action);
                return Unit.INSTANCE;
            }
        }
    }
}
