/*
 * Callback an adapter uses to ask its owner to load more data, passing itself in.
 */
package br.com.welsario.fragments.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface IAdapterDataSource {
    void adapterUserWantsLoadMoreData(final RecyclerView.Adapter adapter);
}
