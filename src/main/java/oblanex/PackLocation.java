/*
 * Immutable value for where an asset pack lives: a storage method code, a pack path and an assets
 * path, exposed through the PackDescriptor getters getCode, getPath and getName. equals accepts
 * any PackDescriptor and compares it through those getters, and hashCode mixes the same three
 * values, so equal locations hash alike.
 */
package oblanex;

public final class PackLocation extends PackDescriptor {
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    public PackLocation(final int packStorageMethod, final String path, final String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getName() {
        // The assets path doubles as the descriptor name, so equals matches it against the other
        // object's getName.
        return this.assetsPath;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof PackDescriptor) {
                final PackDescriptor other = (PackDescriptor)obj;
                // Null-tolerant checks: two null paths count as equal, but a null path never
                // equals a non-null one.
                if (this.packStorageMethod == other.getCode() && (this.path == null ? other.getPath() == null : this.path.equals(other.getPath())) && (this.assetsPath == null ? other.getName() == null : this.assetsPath.equals(other.getName()))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final int hashCode() {
        // XOR one field, then multiply by 1000003, with int overflow allowed, and a null string
        // adds 0. For code 2 with both strings null: 1000003 ^ 2 = 1000001, so the result is
        // 1000001 * 1000003 * 1000003 wrapped to int.
        int h = 1000003;
        h ^= this.packStorageMethod;
        h *= 1000003;
        h ^= this.path == null ? 0 : this.path.hashCode();
        h *= 1000003;
        h ^= this.assetsPath == null ? 0 : this.assetsPath.hashCode();
        return h;
    }

    @Override
    public final int getCode() {
        return this.packStorageMethod;
    }

    @Override
    public final String toString() {
        final int packStorageMethod = this.packStorageMethod;
        final String path = this.path;
        final String assetsPath = this.assetsPath;
        final StringBuilder builder = new StringBuilder();
        builder.append("AssetPackLocation{packStorageMethod=").append(packStorageMethod).append(", path=");
        builder.append(path);
        builder.append(", assetsPath=");
        builder.append(assetsPath);
        builder.append("}");
        return builder.toString();
    }
}
