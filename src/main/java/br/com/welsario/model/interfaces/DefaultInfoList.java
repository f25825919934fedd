package br.com.welsario.model.interfaces;

/**
 * A list entry offers its icon either as a resource id or as a URL, plus a title.
 */
public interface DefaultInfoList {

	/**
	 * @return Icon id from resources
	 */
	public int getIconId();

	/**
	 * @return Icon Url
	 */
	public String getIconUrl();

	/**
	 * @return Title
	 */
	public String getTitle();

}
