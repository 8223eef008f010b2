// Compile-only stand-in for a renamed Play services auth service proxy; no job reaches it.
package authservice;

import com.google.android.gms.internal.auth.zza;

public class AuthServiceProxy extends zza implements AuthService {
}
