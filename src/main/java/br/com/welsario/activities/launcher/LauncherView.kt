package br.com.welsario.activities.launcher

/**
 * Callbacks the launcher presenter calls while it reads the stored user.
 */
interface LauncherView {
    fun showProgressView()
    fun hideProgressView()
}
