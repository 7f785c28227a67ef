/*
 * Single-method callback type; an implementer runs its action whenever onAction is called.
 */
package actions;

/**
 * An action a screen fragment offers.
 */
public interface FragmentActions {
    void onAction();
}
