/*
 * Contract for an activity that accepts a new title for its toolbar.
 */
package br.com.welsario.activities.interfaces;

public interface ActivityToolbarBehaviour {
    void setToolbarTitle(String title);
}
