/*
 * Hosts the search screen. onCreate inflates a layout with a single container and places a new
 * SearchFragment in it under the tag "search_fragment". start builds the intent and launches the
 * activity from any Context.
 */
package com.galdavan.arabictv.ui.tv.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.R;

public class SearchActivity extends Activity {

    @BindView(R.id.search_fragment_container)
    FrameLayout container;

    private SearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        searchFragment=new SearchFragment();

        // replace removes any fragment already in the container, so a recreated activity ends with
        // only the new fragment.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.search_fragment_container,searchFragment,"search_fragment")
                .commit();;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

       return super.onKeyDown(keyCode,event);
    }

    public static void start(Context context, int flag){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("flag",0);
        context.startActivity(intent);
    }
}
