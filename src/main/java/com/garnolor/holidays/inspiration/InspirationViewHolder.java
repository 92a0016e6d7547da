/*
 * Common holder type, so the adapter can return any of its three row holders as one type.
 */
package com.garnolor.holidays.inspiration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InspirationViewHolder extends RecyclerView.ViewHolder {

    public InspirationViewHolder(View itemView) {
        super(itemView);
    }
}
