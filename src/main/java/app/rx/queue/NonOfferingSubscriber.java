package app.rx.queue;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class NonOfferingSubscriber<T> extends AtomicInteger implements SimpleQueue<T>{
  private static final long serialVersionUID = -1001730202384742097L;

  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
