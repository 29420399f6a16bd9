// Stand-in for Google Mobile Ads' native ad options that a request carries, under the name the app
// uses.
package p3;

public final class AdTypeInfo {
}
