/*
 * Wraps one payload object and implements many unrelated callback interfaces on it, with kind
 * deciding what the payload is. Each constructor fixes kind and builds or stores the matching
 * payload. Each interface method casts payload to the one type it needs without checking kind, so
 * calling a method that does not match this instance's kind throws ClassCastException. getInstance
 * hands out one shared kind 0 instance with no payload. resolveFeatureGroup searches recursively
 * for a supported set of camera features.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.crm.asabus.ui.fragments.QrScannerFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class TaggedWrapper implements MenuCallback, CompleterResolver, InsetsListener, MenuHoverListener, ContentInfoAccess, PlaneAccess, ValueFunction, ResultCallback, ValueProvider, CallbacksHolder {

   public static TaggedWrapper instance;
   public static final OptionFlags DEFAULT_OPTIONS = new OptionFlags(0, false, false, 0, 0);
   public static final PoolSelector DEFAULT_POOL = new PoolSelector(24);
   /**
    * Runtime type depends on kind; every method below casts it unchecked.
    */
   public Object payload;
   // Selects which of the wrapped behaviours this instance stands for.
   public final int kind;
   /**
    * Stores payload as given, with no check that it fits kind.
    */
   public TaggedWrapper(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Kind 14 builds a timer on the system clock, kind 18 looks up the registered small display
    * quirk, and every other kind gets a NodeProviderBridge that refers back to this instance.
    */
   public TaggedWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
         case 14: {
            TimeUnit.MINUTES.getClass();
            final ClockSource clock = ClockSource.SYSTEM;
            clock.getClass();
            this.payload = new ClockTimer(clock);
            return;
         }
         case 18: {
            this.payload = (SmallDisplaySizeQuirk)DeviceQuirkRegistry.QUIRKS.get(SmallDisplaySizeQuirk.class);
            return;
         }
         default: {
            this.payload = new NodeProviderBridge(this);
            return;
         }
      }
   }

   /**
    * Leaves payload null; the boolean is ignored.
    */
   public TaggedWrapper(int kind, boolean kindCast) {
      this.kind = kind;
   }

   public TaggedWrapper(CameraCaptureSession cameraCaptureSession) {
      this.kind = 9;
      final CameraCaptureSession cameraCaptureSession2 = cameraCaptureSession;
      this.payload = new CaptureSessionWrapper(cameraCaptureSession2);
   }

   public TaggedWrapper(ContentInfo contentInfo) {
      this.kind = 15;
      // getClass throws NullPointerException for a null argument before any field is read.
      contentInfo.getClass();
      this.payload = (ContentInfo)contentInfo;
   }


   public TaggedWrapper(CameraDevice cameraDevice) {
      this.kind = 11;
      cameraDevice.getClass();
      this.payload = cameraDevice;
   }

   public TaggedWrapper(EditText editText) {
      this.kind = 20;
      this.payload = new EditTextHelper(editText, 21);
   }

   public TaggedWrapper(TextView textView) {
      this.kind = 21;
      final TextView textView2 = textView;
      this.payload = new TextViewHelper(textView2);
   }

   @Override
   public int getFlags2() {
      return ((ContentInfo)this.payload).getFlags();
   }

   @Override
   public ContentInfo getContentInfo() {
      return (ContentInfo)this.payload;
   }

   @Override
   public CallbackSet getCallbacks() {
      return (CallbackSet)this.payload;
   }

   @Override
   public void setMenuCallback(MenuModel menuModel) {
      // Forwards to the ActionMenuView's own menu callback when it has one; otherwise does
      // nothing.
      MenuCallback menuCallback = ((ActionMenuView)this.payload).m0;
      if (menuCallback != null) {
         menuCallback.setMenuCallback(menuModel);
      }

   }

   public NodeInfo getFragmentAt(int i) {
      return null;
   }

   /**
    * Depth-first search over the optional groups in arrayList: at index i it first tries with
    * arrayList.get(i) added to list, and only if that fails tries without it. With arrayList [A,
    * B] the leaves are tried as A and B, then A alone, then B alone, then neither, so earlier
    * options are preferred, and up to 2^n validations run.
    */
   public FeatureGroupResult resolveFeatureGroup(FeatureRequest request, final ArrayList arrayList, final int i, final List<CameraFeature> list) {
      if (i >= arrayList.size()) {
         final Set set = (Set)request.features;
         set.getClass();
         list.getClass();
         final int size = list.size();
         // Merges the required features with the chosen optional ones, keeping insertion order and
         // dropping duplicates.
         final LinkedHashSet<CameraFeature> set2 = new LinkedHashSet<CameraFeature>(CapacityHelper.forSize(set.size() + size));
         set2.addAll(set);
         CollectionOps.addAllTo(list, set2);
         CameraLog.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + set2 + ", useCases = " + (List)request.useCases);
         final CameraInfoSource cameraInfo = (CameraInfoSource)this.payload;
         final TaggedWrapper taggedWrapper = new TaggedWrapper(1, set2);
         final Iterator iterator = set2.iterator();
         // getClass on each element throws NullPointerException if the merged set holds a null
         // feature.
         while (iterator.hasNext()) {
            ((CameraFeature)iterator.next()).getClass();
         }
         try {
            FeatureGroupValidator.validate(cameraInfo, request, taggedWrapper);
         }
         catch (IllegalArgumentException | CameraInfoUnavailableError ex) {
            // A failed validation is reported as unsupported, which sends the caller's search on
            // to the next combination.
            CameraLog.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex);
            return UnsupportedFeatureGroup.INSTANCE;
         }
         return new SupportedFeatureGroup(new TaggedWrapper(1, set2));
      }
      final FeatureGroupResult resolveFeatureGroup = this.resolveFeatureGroup(request, arrayList, i + 1, CollectionOps.plus(arrayList.get(i), list));
      if (resolveFeatureGroup instanceof SupportedFeatureGroup) {
         return resolveFeatureGroup;
      }
      // Reached only when including arrayList.get(i) gave no supported result.
      return this.resolveFeatureGroup(request, arrayList, i + 1, list);
   }

   public NodeInfo getFragmentAtOrNull(final int n) {
      return null;
   }

   public boolean handleExtras(int n, int n2, Bundle bundle) {
      return false;
   }

   @Override
   public int getSource2() {
      return ((ContentInfo)this.payload).getSource();
   }
   @Override
   public ClipData getClip2() {
      return ((ContentInfo)this.payload).getClip();
   }

   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper r2) {
      final AppBarLayout appBarLayout = (AppBarLayout)this.payload;
      WindowInsetsWrapper r = null;
      boolean fitsSystemWindows = false;
      // Insets count only when the bar fits system windows; otherwise r stays null.
      if (appBarLayout.getFitsSystemWindows()) {
         fitsSystemWindows = true;
      }
      if (fitsSystemWindows) {
         r = r2;
      }
      // Work is done only when the stored insets change. The bar skips drawing unless n0 is set
      // and the top inset is positive. The given insets are returned unchanged either way.
      if (!Objects.equals(appBarLayout.U, r)) {
         appBarLayout.U = r;
         boolean willNotDraw;
         if (appBarLayout.n0 == null || appBarLayout.getTopInset() <= 0) {
            willNotDraw = true;
         }
         else {
            willNotDraw = false;
         }
         appBarLayout.setWillNotDraw(willNotDraw);
         appBarLayout.requestLayout();
      }
      return r2;
   }

   /**
    * Synchronized lazy creation, so concurrent first calls share one kind 0 instance whose payload
    * is null.
    */
   public static synchronized TaggedWrapper getInstance() {
      if (TaggedWrapper.instance == null) {
         TaggedWrapper.instance = new TaggedWrapper(0, false);
      }
      return TaggedWrapper.instance;
   }

   public TaggedWrapper(ModelStore modelStore, ModelFactory modelFactory, CreationOptions creationOptions) {
      this.kind = 2;
      modelStore.getClass();
      modelFactory.getClass();
      creationOptions.getClass();
      final ModelProviderCore t = new ModelProviderCore(modelStore, modelFactory, creationOptions);
      this.payload = t;
   }

   @Override
   public void accept(final Object o) {
      // Ignores the value; the cast still throws ClassCastException for a non-null value that is
      // not a Void.
      final Void unused = (Void)o;
   }

   @Override
   public Object apply(final Object o) {
      final Void input = (Void)o;
      // Takes the result registry from the host's activity when the fragment has a host, and
      // otherwise falls back to requireActivity.
      final FragmentHost host = ((QrScannerFragment)this.payload).host;
      if (host != null) {
         return host.activity.getActivityResultRegistry();
      }
      return ((QrScannerFragment)this.payload).requireActivity().getActivityResultRegistry();
   }

   @Override
   public boolean onToolbarItemSelected(final MenuModel menuModel, final MenuItem menuItem) {
      final MenuItemClickListener clickListener = ((ActionMenuView)this.payload).r0;
      if (clickListener != null) {
         final ToolbarClickAdapter adapter = (ToolbarClickAdapter)clickListener;
         final Toolbar toolbar = (Toolbar)adapter.toolbar;
         // The first provider whose onSelected returns true consumes the click, and the loop stops
         // there.
         final Iterator iterator = ((CopyOnWriteArrayList)toolbar.x0.providers).iterator();
         boolean consumed = false;
         while (iterator.hasNext()) {
            if (((ProviderEntry)iterator.next()).provider.onSelected()) {
               consumed = true;
               break;
            }
         }
         boolean onMenuItemSelected;
         if (consumed) {
            onMenuItemSelected = true;
         }
         else {
            // Only when no provider consumed the click is it passed to the toolbar listener's
            // window callback with feature id 0.
            final ToolbarListener listener = toolbar.z0;
            onMenuItemSelected = false;
            if (listener != null) {
               onMenuItemSelected = ((ToolbarListenerImpl)listener).owner.windowCallback.onMenuItemSelected(0, menuItem);
            }
         }
         if (onMenuItemSelected) {
            return true;
         }
      }
      // Also reached when the menu view has no click listener.
      return false;
   }

   @Override
   public int getRowStride2() {
      return ((Image.Plane)this.payload).getRowStride();
   }

   @Override
   public int getPixelStride2() {
      return ((Image.Plane)this.payload).getPixelStride();
   }

   @Override
   public ByteBuffer getBuffer2() {
      return ((Image.Plane)this.payload).getBuffer();
   }

   @Override
   public void close2(final Throwable t) {
      ((ClosableResource)this.payload).close();
   }

   @Override
   public void removeCallbacks(final MenuModel menuModel, final MenuItem menuItem) {
      ((CascadingMenu)this.payload).handler.removeCallbacksAndMessages((Object)menuModel);
   }

   @Override
   public void postDelayedEntry(final MenuModel menuModel, final MenuItemEntry entry) {
      final CascadingMenu cascadingMenu = (CascadingMenu)this.payload;
      // A null token removes every pending callback and message on the handler before the new one
      // is posted.
      cascadingMenu.handler.removeCallbacksAndMessages((Object)null);
      final ArrayList shownMenus = cascadingMenu.shownMenus;
      final int size = shownMenus.size();
      int index = -1;
      int position = 0;
      while (true) {
         if (position >= size) {
            index = -1;
            break;
         }
         if (menuModel == ((ShownMenu)shownMenus.get(position)).menu) {
            index = position;
            break;
         }
         ++position;
      }
      // If the menu is not among the shown menus, nothing is posted.
      if (index == -1) {
         return;
      }
      ShownMenu next;
      // next is the menu shown after this one, or null when it is last; with shown menus [m0, m1,
      // m2], m1 gives m2 and m2 gives null.
      if (index + 1 < shownMenus.size()) {
         next = (ShownMenu)shownMenus.get(index + 1);
      }
      else {
         next = null;
      }
      // Runs 200 ms from now, with the menu as token so that removeCallbacks can cancel it.
      cascadingMenu.handler.postAtTime(new HoverRunnable(this, next, entry, menuModel), (Object)menuModel, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public String toString() {
      // Only kinds 15 and 1 have a custom form; the rest use Object.toString.
      switch (this.kind) {
         default: {
            return super.toString();
         }
         case 15: {
            return "ContentInfoCompat{" + (ContentInfo)this.payload + "}";
         }
         case 1: {
            return "ResolvedFeatureGroup(features=" + (LinkedHashSet)this.payload + ")";
         }
      }
   }

   @Override
   public Object get() {
      // Builds a new component on each call from the held context.
      final ContextComponent component = new ContextComponent((Context)((ContextHolder)this.payload).context, new TaggedFactory(24), new TaggedAction(23), 10, false);
      return component;
   }

   /**
    * On API 33 and up, with profiles present, returns a kind 19 wrapper around them; otherwise
    * returns the shared default instance.
    */
   public static TaggedWrapper fromCameraCharacteristics(final CharacteristicsWrapper characteristics) {
      TaggedWrapper taggedWrapper = null;
      if (Build.VERSION.SDK_INT >= 33) {
         final DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles)characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
         if (dynamicRangeProfiles != null) {
            // Always passes here, because this branch is only entered on API 33 or higher.
            Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
            taggedWrapper = new TaggedWrapper(19, new DynamicRangeProfilesWrapper(dynamicRangeProfiles));
         }
      }
      if (taggedWrapper == null) {
         return DynamicRangeDefaults.INSTANCE;
      }
      return taggedWrapper;
   }

   @Override
   public Object setCompleter(final FutureCompleter completer) {
      final ChainedFuture chain = (ChainedFuture)this.payload;
      // A second call finds a completer already set and fails the check, so the completer can be
      // attached only once.
      Checks.checkState("The result can only set once!", chain.completer == null);
      chain.completer = completer;
      // The returned string only labels the chain.
      return "FutureChain[" + chain + "]";
   }
}
