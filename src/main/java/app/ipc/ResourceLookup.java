/*
 * Holds two untyped fields whose meaning depends on the constructor used. The no-argument
 * constructor builds an operator table: store maps each operator code, as a string, to its
 * handler, and packageName holds a fallback CommandFunction used by resolve. The binder
 * constructor keeps either a plain Messenger in store or an IpcMessenger in packageName, chosen by
 * the binder's interface descriptor. The Context constructor keeps Resources and a package name,
 * which getStringByName uses to look up strings by name.
 */
package app.ipc;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.ads3.Preconditions;
import app.proto.ArithmeticOperator;
import app.proto.BaseOperator;
import app.proto.BitwiseOperator;
import app.proto.CommandFunction;
import app.proto.CompareOp;
import app.proto.EvalContext;
import app.proto.JsonNamedArray;
import app.proto.LogicalOperator;
import app.proto.Operators;
import app.proto.RelationalOperator;
import app.proto.ShiftOperator;
import app.proto.TernaryOperator;
import app.proto.UnaryOperator;
import app.proto.Value;

import com.pellenor.wifiapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ResourceLookup {
   public final Object store;
   public final Object packageName;

   /**
    * Registers the operator under the decimal string of each of its codes. A code that is already
    * present is overwritten, so the operator registered later in the constructor wins.
    */
   public final void registerHandler(BaseOperator operator) {
        Iterator iterator = ((ArrayList<CompareOp>) operator.operators).iterator();

        while(iterator.hasNext()) {
        CompareOp op = (CompareOp)iterator.next();
        String actual_str = Integer.valueOf(op.code).toString();
        ((Map) this.store).put(actual_str, operator);
        }

  }

    public final Value resolve(EvalContext ctx, Value input) {
        Operators.validate(ctx);
        // Values that are not named arrays come back unchanged, but only after the context passes
        // validation.
        if (!(input instanceof JsonNamedArray)) {
            return input;
        } else {
            JsonNamedArray named_array = (JsonNamedArray)input;
            ArrayList args = named_array.args;
            String name = named_array.name;

            // A name with no registered code falls to the CommandFunction. For example, the name
            // "7" runs whichever operator last registered code 7.
            BaseOperator operator = ((Map) this.store).containsKey(name) ? (BaseOperator)((Map) this.store).get(name) : (CommandFunction) this.packageName;

            return operator.apply(name, ctx, args);
        }
    }
   
   public ResourceLookup() {
      this.store = new HashMap();
      this.packageName = new CommandFunction();
      this.registerHandler(new ArithmeticOperator());
      this.registerHandler(new RelationalOperator());
      this.registerHandler(new LogicalOperator());
      this.registerHandler(new BitwiseOperator());
      this.registerHandler(new ShiftOperator());
      this.registerHandler(new UnaryOperator());
      this.registerHandler(new TernaryOperator());
   }

   public ResourceLookup(IBinder ipcMessengerObj) throws RemoteException {
       super();
       String descriptor = ipcMessengerObj.getInterfaceDescriptor();
       // The descriptors are checked in this order, and the field that is not used is left null.
       if ("android.os.IMessenger".equals(descriptor)) {
           this.store = new Messenger(ipcMessengerObj);
           this.packageName = null;
       } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
           this.packageName = new IpcMessenger(ipcMessengerObj);
           this.store = null;
       } else {
           descriptor = String.valueOf(descriptor);
           Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
           // Any other descriptor is logged and rejected with RemoteException, so no object is
           // constructed.
           throw new RemoteException();
       }
}

   public ResourceLookup(Context context){
       Preconditions.checkNotNull(context);
       this.store = context.getResources();
       this.packageName = ((Resources)this.store).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   public final String getStringByName(String name) {
      int resId = ((Resources)this.store).getIdentifier(name, "string", (String)this.packageName);
      // getIdentifier returns 0 when the package has no string resource with that name, and that
      // case yields null instead of an exception.
      return resId == 0?null:((Resources)this.store).getString(resId);
   }
}
