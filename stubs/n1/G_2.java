// Compile-only stand-in for a shrunk Firebase Analytics service interface; no job reaches it.
package n1;

import android.os.Bundle;
import android.os.RemoteException;

public class G_2 {
    public String s(K1_2 app) throws RemoteException {
        return null;
    }

    public void a_3(Bundle params, K1_2 app) throws RemoteException {
    }
}
