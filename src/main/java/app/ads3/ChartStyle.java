/*
 * Chart description holding a title, the chart items, two colors, a text size and fixed
 * dimensions, with defaults for options left null.
 */
package app.ads3;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ChartStyle extends AttributionInfoStub {
  
    public final String title;
    public final ArrayList items = new ArrayList();
    public final ArrayList itemsView = new ArrayList();
    public final int textSize;
    public final int backgroundColor;
    public final int accentColor;
    public final int width;
    public final int height;
    public static final int DEFAULT_COLOR = Color.rgb(204, 204, 204);
  
    public static final int PRIMARY_COLOR = Color.rgb(12, 174, 206);
  
    public ChartStyle(String title, List entries, Integer bgColor, Integer accentColor, Integer textSize, int width, int height){
		this.title = title;
		// Every entry must be a ChartItem or the cast throws ClassCastException; each entry goes
		// into both items and itemsView, so the two lists start with the same elements.
		for (int i = 0; i < entries.size(); i++) {		    
		    ChartItem item = (ChartItem)entries.get(i);
		    items.add(item);
		    itemsView.add(item);

		}
    	
    	// A null background falls back to DEFAULT_COLOR, a null accent to PRIMARY_COLOR and a null
    	// text size to 12; width and height are primitives and have no default.
    	this.backgroundColor = bgColor != null ? bgColor.intValue() : DEFAULT_COLOR;
    	this.accentColor = accentColor != null ? accentColor.intValue() : PRIMARY_COLOR;
    	this.textSize = textSize != null ? textSize.intValue() : 12;
    	this.width = width;
    	this.height = height;
    }
	
	

  @Override
  public final String getName() {
    return this.title;
  }
  
  /**
   * Returns itemsView, not items.
   */
  @Override
  public final ArrayList getItems() {
    return this.itemsView;
  }

}
