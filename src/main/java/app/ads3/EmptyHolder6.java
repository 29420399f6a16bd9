/*
 * Final class with no members and no behaviour.
 */
package app.ads3;

public final class EmptyHolder6
{
    
}
