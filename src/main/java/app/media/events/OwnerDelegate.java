/*
 * Ignores the contents of each events batch and asks the host's controls to update with code 22;
 * owner.host must be a PlayerHost.
 */
package app.media.events;

public final class OwnerDelegate implements callbacks.Source.Listener {
    public final Owner owner;

    public OwnerDelegate(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onEvents(Events events) {
        ((PlayerHost) owner.host).controls.update(22);
    }
}
