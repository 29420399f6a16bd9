package app.ads3;

import app.ads3.AdEvent;
import ads.client.AdSizeParcel;

public final class AdSizeHolder extends AdEvent
{
	public final AdSizeParcel adSize;
	
	public AdSizeHolder(AdSizeParcel adSize)
	{
		this.adSize = adSize;
	}
}
