/*
 * Sets the player's volume to either 0 or 1 on each click and changes the button's icon in
 * controls to match.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Listens for click events on the volume button and toggles the player between muted and full volume.
 */
public class VolumeToggleListener implements View.OnClickListener {
    public final ControlsHolder controls;
    public final PlayerState player;
    public final Resources resources;


    public VolumeToggleListener(ControlsHolder controls, PlayerState player, Resources resources) {
        this.controls = controls;
        this.player = player;
        this.resources = resources;
    }

    @Override
    public void onClick(View v) {
        float volume = player.volume;
        // Any positive volume, such as 0.4, mutes the player. Only exactly 0 restores the volume
        // to 1, and a negative value changes nothing.
        if (volume > 0) {
            player.setVolume(0);
            controls.professionText.setImageDrawable(resources.getDrawable(Drawables.ct_volume_off));
        } else if (volume == 0) {
            player.setVolume(1);
            controls.professionText.setImageDrawable(resources.getDrawable(Drawables.ct_volume_on));
        }
    }

}
