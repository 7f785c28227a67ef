// Stand-in for an ad SDK internal (not served): a component made of four parts.
package components;

import provider.ThemeSource;

public final class CompositeComponent {
    public final PrimaryComponent primary;
    public final ThemeSource first;
    public final SecondaryComponent secondary;
    public final ThemeSource second;

    public CompositeComponent(PrimaryComponent primary, ThemeSource first, SecondaryComponent secondary, ThemeSource second) {
        this.primary = primary;
        this.first = first;
        this.secondary = secondary;
        this.second = second;
    }
}
