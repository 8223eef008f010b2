// Compile-only stand-in for a renamed Play services auth proxy response; no job reaches it.
package authproxy;

public class ProxyReply {
}
