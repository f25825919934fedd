/*
 * Operations a host activity exposes to its fragments: placing AbstractFragment content by class,
 * instance or BasicItem, delayed placement, clearing the fragment stack, progress bar, keyboard
 * and transition effects, launching intents and blocking back presses. Only signatures are fixed
 * here; the overloads differ in which of tag, id, arguments, container, back-stack and animation
 * or replace flags a caller supplies, and the implementing activity decides what each does.
 */
package br.com.welsario.model.interfaces;

import android.content.Intent;
import android.os.Bundle;

import br.com.welsario.model.base.AbstractFragment;
import br.com.welsario.model.base.BasicItem;

public interface ActivityBehaviour {

    void addContent(Class<? extends AbstractFragment> annotatedClass);

    void addContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame);

    void addContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, boolean addToBackStack);

    /**
     * The id may be passed as a Long here or as a String in the next overload; both also take a
     * tag and a back-stack flag.
     */
    void addContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, Long id, boolean addToBackStack);

    void addContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, String id, boolean addToBackStack);

    void addContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, boolean addToBackStack, Bundle arg);

    void addContent(Class<? extends AbstractFragment> annotatedClass, boolean addToBackStack);

    void addContent(AbstractFragment abstractFragment, boolean addToBackStack);

    void addContent(AbstractFragment abstractFragment);

    /**
     * BasicItem overloads let a caller hand over an item instead of a fragment class or instance.
     */
    void addContent(BasicItem basicItem);

    void addContent(BasicItem basicItem, boolean addToBackStack);

    void addContent(AbstractFragment abstractFragment, int container, boolean addToBackStack);

    /**
     * The fourth boolean is named slideAnimation here but replace in the matching switchContent
     * overload.
     */
    void addContent(AbstractFragment abstractFragment, int container, boolean addToBackStack, boolean slideAnimation);

    /**
     * Delayed variants take an int delay plus canRemoveLast and replace flags; the unit of the
     * delay is left to the implementation.
     */
    void addContentDelay(Class<? extends AbstractFragment> annotatedClass, int delay, boolean addToBackStack, boolean canRemoveLast, boolean replace);

    void addContentDelay(AbstractFragment abstractFragment, int delay, boolean addToBackStack, boolean canRemoveLast, boolean replace);

    /**
     * Mirrors the addContent overload set with identical parameter types, as a separate operation
     * the implementation defines.
     */
    void switchContent(Class<? extends AbstractFragment> annotatedClass);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, boolean addToBackStack);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, Long id, boolean addToBackStack);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, String id, boolean addToBackStack);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, String tagFrame, boolean addToBackStack, Bundle arg);

    void switchContent(Class<? extends AbstractFragment> annotatedClass, boolean addToBackStack);

    void switchContent(AbstractFragment abstractFragment, boolean addToBackStack);

    void switchContent(AbstractFragment abstractFragment);

    void switchContent(BasicItem basicItem);

    void switchContent(BasicItem basicItem, boolean addToBackStack);

    void switchContent(AbstractFragment abstractFragment, int container, boolean addToBackStack);

    void switchContent(AbstractFragment abstractFragment, int container, boolean addToBackStack, boolean replace);

    void switchContentDelay(AbstractFragment abstractFragment, int delay, boolean addToBackStack, boolean canRemoveLast, boolean replace);

    void switchContentDelay(Class<? extends AbstractFragment> annotatedClass, int delay, boolean addToBackStack, boolean canRemoveLast, boolean replace);

    void clearFragmentStack();

    void showProgressBar();

    void hideProgressBar();

    void activityEffectTransition();

    void activityEffectTransition(final int animationEnterId, int animationExitId);

    void showKeyboard();

    void hideKeyboard();

    /**
     * Takes the intent plus two int message arguments named for a communication error and an IO
     * error.
     */
    void executeIntent(Intent intent, int messageErroCommunication, int messageErroIO);

    void blockOnBackPress(boolean b);

}
