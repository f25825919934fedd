/*
 * Callback for a tap on a list item, with the view, its position and a data object.
 */
package br.com.welsario.fragments.adapter;

import android.view.View;

public interface IOnItemClickListener {
    void onItemClick(View view, int position, Object data);
}
