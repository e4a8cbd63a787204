package org.b;

/**
 * Concrete implementers must also supply every abstract method inherited from io.a.e.c.c.
 */
public interface c extends io.a.e.c.c {
    public void a(long n);

    public void d();
}
