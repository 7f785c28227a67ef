// Stand-in for an ad SDK internal (not served): the third part of a composite component.
package components;

public interface SecondaryComponent {
}
