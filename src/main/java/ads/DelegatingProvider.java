/*
 * Supplies a value picked by providerKind: kind 0 returns a static call's result and ignores the
 * delegate, and any other kind reads the delegate's value field as a ResourceHolder.
 */
package ads;

public final class DelegatingProvider implements Factory {
  public final int providerKind;

  public final Object delegate;

  public DelegatingProvider(Object provider, int elementKind) {
    this.providerKind = elementKind;
    this.delegate = provider;
  }

  @Override
  public final Object get() {
    switch (providerKind) {
      case 0:
        return androidx.appcompat.widget.l_2.f();
      default:
        return ((ResourceHolder) delegate).value;
    }
  }
}
