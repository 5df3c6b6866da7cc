/*
 * Interface for holders exposing a Panel and a Toolbar, with a shared default Operations built
 * from Panel.Default.
 */
package app.refiner;

public interface AppsHolderBase extends ScopeProvider {

   Instance operations = Instance.INSTANCE;

   Panel getPanel();

   androidx.appcompat.widget.Toolbar getToolbar();

   final class Instance {

      public static final Instance INSTANCE = new Instance();

      public static final Operations DEFAULT_OPERATIONS = new Operations(Panel.Default.INSTANCE);
   }
}
