package app.ads3;

import android.view.View;

/** An ad surface that renders a response into a view. */
public interface Renderable {
    LazyResponse getResponse();

    View getContentView();
}
