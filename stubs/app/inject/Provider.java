// Stand-in for javax.inject's Provider as datatransport's Dagger graph names it.
package app.inject;

public interface Provider {
    Object get();
}
