package app.ads3;

import app.ads.base.MpegPsExtractor;

/**
 * Provides access to the owner-related functionality through a Provider interface.
 *
 * This class implements the Provider3 interface, allowing retrieval of an
 * AdSessionHolder instance associated with the provided MpegPsExtractor.
 */
public final class OwnerProvider implements Provider3
{
    public final MpegPsExtractor owner;

    public OwnerProvider(MpegPsExtractor owner)
    {
        this.owner = owner;
    }

    /**
     * Retrieves the AdSessionHolder instance associated with the owner.
     *
     * Ensures that the returned value is not null before returning.
     *
     * @return The AdSessionHolder instance from the owner.
     */
    @Override
    public final Object get()
    {
        // The owner's buffer is cast without a type check, so any other type throws
        // ClassCastException. A null is handed to checkProvidesNotNull before it is returned.
        AdSessionHolder ownerValue = (AdSessionHolder) owner.buffer;

        Preconditions.checkProvidesNotNull(ownerValue);
        return ownerValue;
    }
}
