/*
 * Click listener with two routes: code 0 passes a stored ActivityResultLauncher and the view to
 * the family-user editor's sport-mode click handler, and any other code reports a banner item
 * click using a RecyclerView holder.
 */
package com.renlaren.homemodule.home.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.activity.BannerClickSupport;

import banner.BannerItemAdapter;

/** Forwards a click to one of several handlers, selected by {@code code}. */
public final class FamilyEditClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;
    public final Object argument;

    public FamilyEditClickListener(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int code = this.code;
        Object argument = this.argument;
        Object target = this.target;
        switch (code) {
            case 0:
                EditFamilyUserActivity.onSportModeClick((EditFamilyUserActivity) target, (androidx.activity.result.ActivityResultLauncher) argument, v);
                break;
            default:
                BannerItemAdapter adapter = (BannerItemAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) argument;
                // With no click listener set on the adapter, a banner click does nothing.
                if (adapter.clickListener != null) {
                    // The item's data is read from the holder's banner_data_key view tag and
                    // handed to the listener, which must be a BannerClickSupport.ItemClickListener
                    // for the cast to succeed.
                    Object tag = holder.itemView.getTag(R.id.banner_data_key);
                    ((Integer) holder.itemView.getTag(R.id.banner_pos_key)).intValue();
                    ((BannerClickSupport.ItemClickListener) adapter.clickListener).onItemClick(tag);
                    break;
                }
                break;
        }
    }
}
