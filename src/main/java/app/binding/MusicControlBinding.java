/*
 * Inflates the music control layout and binds five child views, among them a SwitchCompat and two
 * plain Views, plus its CoordinatorLayout root. inflate follows the same path as
 * MonitorBinding.inflate: inflate with no parent, look up each id in order, throw
 * NullPointerException on the first missing one, then cast each slot into the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.R;
import com.renlaren.viewlib.layout.ActionView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_music_control.xml.
 */
public final class MusicControlBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avMusic;
    public final View cover;
    public final View line;
    public final LinearLayout musicNameLayout;
    public final SwitchCompat swMusicName;

    public MusicControlBinding(CoordinatorLayout root, ActionView avMusic, View cover, View line, LinearLayout musicNameLayout, SwitchCompat swMusicName) {
        this.root = root;
        this.avMusic = avMusic;
        this.cover = cover;
        this.line = line;
        this.musicNameLayout = musicNameLayout;
        this.swMusicName = swMusicName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Takes only an inflater, and the returned root is not attached anywhere, so the caller places
     * it, for example through setContentView(binding.getRoot()).
     */
    public static MusicControlBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_music_control, null, false);
        // This order sets the order of views[] and of the constructor arguments. Swapping cover
        // and line here would compile and run, since both are cast to View, but each would end up
        // in the other's field.
        int[] ids = {R.id.av_music, R.id.cover, R.id.line, R.id.music_name_layout, R.id.sw_music_name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The View casts for cover and line cannot fail; a wrong class at av_music,
        // music_name_layout or sw_music_name throws ClassCastException here.
        return new MusicControlBinding((CoordinatorLayout) view, (ActionView) views[0], (View) views[1], (View) views[2], (LinearLayout) views[3], (SwitchCompat) views[4]);
    }
}
