package play.core.assetpacks;

import play.core.protocol.ByteSource;

/**
 * The bytes of an installed asset pack, read in slices; a patch copies its ranges from it.
 */
public abstract class AssetByteSource extends ByteSource {
}
