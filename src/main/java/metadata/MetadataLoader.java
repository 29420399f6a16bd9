/*
 * Four untyped fields hold whatever a constructor supplies: a resource path, a loader and two
 * concurrent maps; four empty lookup maps; or a pipeline with its request parameters, options and
 * listener. apply reads the fields back under the four-argument constructor's types, so its casts
 * match only objects built that way, and it returns the result of the pipeline stage's run.
 */
package metadata;

import android.util.SparseArray;

import collection.ArrayBackedMap;
import collection.LongSparseMap;

import java.util.concurrent.ConcurrentHashMap;

import app.ads3.LoadException;
import app.ads3.Pipeline;
import app.ads3.ProcessingException;
import app.ads3.RequestListener;
import app.ads3.RequestOptions;
import app.ads3.RequestParams;
import app.ads3.ThrowingFunction;

public final class MetadataLoader implements ThrowingFunction
{
	/**
	 * Fields are typed Object so each constructor can store values of different types in the same
	 * slots.
	 */
	public final Object cache;
	public final Object lookup;
	public final Object resourcePath;
	public final Object source;

	/**
	 * The int argument is never read.
	 */
	public MetadataLoader(int unused)
	{
		v8.ResourceLoader loader = v8.ResourceLoaders.DEFAULT;
		this.cache = new ConcurrentHashMap<>();
		this.lookup = new ConcurrentHashMap<>();
		this.resourcePath = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";
		this.source = loader;
	}

	@Override
	public final Object apply(Object input) throws LoadException, ProcessingException
	{
		Pipeline pipeline = (Pipeline) this.resourcePath;
		RequestParams params = (RequestParams) this.source;
		RequestOptions options = (RequestOptions) this.cache;
		RequestListener listener = (RequestListener) this.lookup;
		// Input must be null, since Void has no instances; any other object throws
		// ClassCastException.
		Void ignored = (Void) input;
		return pipeline.stage.run(params, options, listener);
	}

	// Holds four lookup structures keyed by view, id, item id and name.
	public MetadataLoader()
	{
		this.resourcePath = new ArrayBackedMap<>();
		this.cache = new SparseArray<>();
		this.lookup = new LongSparseMap<>();
		this.source = new ArrayBackedMap<>();
	}

	/**
	 * The field names don't describe what is stored here: the pipeline goes into resourcePath, the
	 * params into source, the options into cache and the listener into lookup.
	 */
	public MetadataLoader(Pipeline pipeline, RequestParams params, RequestOptions options, RequestListener listener)
	{
		this.resourcePath = pipeline;
		this.source = params;
		this.cache = options;
		this.lookup = listener;
	}
}
