package org.b;

/**
 * Concrete implementers must also supply every abstract method inherited from io.reactivex.internal.fuseable.QueueFuseable.
 */
public interface c extends io.reactivex.internal.fuseable.QueueFuseable {
    public void a(long n);

    public void d();
}
