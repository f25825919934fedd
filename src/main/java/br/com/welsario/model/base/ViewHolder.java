package br.com.welsario.model.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

	/**
	 * Guarda as views filhas em cache num SparseArray salvo na tag da view
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// The cache lives in the view's tag, so this view's tag must not be set to anything else.
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}

}
