// Stand-in for an ad SDK internal (not served): the first part of a composite component.
package components;

public interface PrimaryComponent {
}
