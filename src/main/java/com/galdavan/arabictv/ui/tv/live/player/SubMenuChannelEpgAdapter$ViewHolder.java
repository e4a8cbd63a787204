/*
 * Row view holder for programme-guide items. Its four text views are filled by the matching
 * _ViewBinding class when the constructor binds.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

public class SubMenuChannelEpgAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.description)
    TextView description;

    public SubMenuChannelEpgAdapter$ViewHolder(SubMenuChannelEpgAdapter adapter, View itemView) {
        super(itemView);
        // ButterKnife.bind finds the binding class by this class's name plus "_ViewBinding" and
        // runs its constructor. The annotated fields stay null until this line has run.
        ButterKnife.bind(this, itemView);
    }
}
