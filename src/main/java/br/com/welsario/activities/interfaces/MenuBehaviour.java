/*
 * Contract for menu control: opening, closing, opening content for a BasicItem, and logging off.
 */
package br.com.welsario.activities.interfaces;

import br.com.welsario.model.base.BasicItem;

public interface MenuBehaviour {
    void openContentMenu(BasicItem item);
    void logOff();
    void openMenu();
    void closeMenu();
}
