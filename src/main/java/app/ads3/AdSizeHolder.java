/*
 * Wraps a ParcelableItemA as an AdSize subtype in a final field.
 */
package app.ads3;

import app.ads.base.AdSize;
import ads.client.ParcelableItemA;

public final class AdSizeHolder extends AdSize
{
	public final ParcelableItemA adSize;
	
	public AdSizeHolder(ParcelableItemA adSize)
	{
		this.adSize = adSize;
	}
}
