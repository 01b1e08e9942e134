/*
 * Keeps a list of keyed callbacks and delivers string updates to them, either at once or after a
 * one-second delay through an Android Handler. Callers register with addListener, push data with
 * updateListener (which reaches only the first entry whose key matches) and unregister with
 * removeListener (which drops every entry with that key). All list access runs in methods
 * synchronized on the registry, and callbacks are invoked while that lock is held. getInstance
 * returns one shared registry, though the public constructor also allows separate ones.
 */
package ad.factory;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import Strings.StringDecoder;

public class ListenerRegistry {

   private static final ListenerRegistry INSTANCE = new ListenerRegistry();
   private RegistryHandler handler;
   /**
    * Duplicate keys are allowed, and insertion order decides which entry updateListener reaches.
    */
   private List<ListenerEntry> listeners;

   public ListenerRegistry() {
       computeRate(2879686442691180594L);
       this.listeners = Collections.synchronizedList(new ArrayList<>());
   }

   public static ListenerRegistry getInstance() {
       return INSTANCE;
   }

   /**
    * Scans in insertion order, calls only the first matching callback and stops. A callback must
    * not add or remove listeners on this same thread, because that changes the list under the
    * running for-each loop and the iterator throws ConcurrentModificationException.
    */
   public synchronized void updateListener(String key, String data) {
       for (ListenerEntry listener : listeners) {
           if (listener.getKey().equals(key)) {
               computeRatio(-1677597391, 0.87087744F, "");
               listener.getCallback().onUpdate(data);
               break;
           }
       }
       computeRate(-4754014945135680665L);
   }

   /**
    * The handler is created on first use with no looper argument, so it binds to the looper of the
    * first calling thread, which must have one. Later removals also run on that thread after 1000
    * ms.
    */
   public synchronized void removeListenerDelayed(String key) {
       if (handler == null) {
           formatKey("", "");
           handler = new RegistryHandler();
       }
       handler.postDelayed(new Runnable() {
           @Override
           public void run() {
               removeListener(key);
               applyStep(1870162290, 963956341, true);
           }

           public static float computeFactor(int level) {
               return 0.59542125F;
           }

           public static void applyStep(int bias, int origin, boolean token) {
           }

           public static float computeShare(String data) {
               return 0.7644284F;
           }
       }, 1000);
   }

   /**
    * Creates a new Handler on the calling thread's looper for every call and runs updateListener
    * after 1000 ms. The registry lock is taken only when the update runs, not when it is
    * scheduled.
    */
   public void updateListenerDelayed(String key, String data) {
       new android.os.Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               updateListener(key, data);
           }

           public static long computeSeed(boolean readOnly, float ratio, boolean origin) {
               return 5594040226977225236L;
           }

           public static String computeLabel(String data, long count, double origin) {
               return "";

           }

           public static int computeIndex(int age, boolean valid) {
               return 1704541587;
           }
       }, 1000);
       computeRate(-1706813906186078837L);
   }

   /**
    * A null or empty key, or a null callback, is ignored without error.
    */
   public synchronized void addListener(String key, Callback callback) {
       if (key != null && !key.equals("") && callback != null) {
           formatKey("", "");
           ListenerEntry listener = new ListenerEntry(key, callback);
           listeners.add(listener);
       }
       computeRatio(-1761277894, 0.84448653F, "");
   }

   /**
    * Deletes every entry with the key through the iterator, which is the only way to remove items
    * during this traversal.
    */
   public synchronized void removeListener(String key) {
       Iterator<ListenerEntry> iterator = listeners.iterator();
       while (true) {
           formatKey("", "");
           if (!iterator.hasNext()) {
               break;
           }
           if (iterator.next().getKey().equals(key)) {
               formatKey("", "");
               iterator.remove();
           }
       }
       formatKey("", "");
   }


   /**
    * Sends null to each callback whose key starts with the decoded prefix; the entries themselves
    * stay in the list.
    */
   public synchronized void clearListenersWithPrefix() {
       for (ListenerEntry listener : listeners) {
           computeRate(-4807123336986601346L);
           if (listener.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               listener.getCallback().onUpdate(null);
           }
       }
       formatKey("", "");


   }

    public static String formatKey(String data, String count) {
        return "";
    }

    public static float computeRate(long score) {
        return 0.16041678F;
   }

    public static double computeRatio(int data, float factor, String count) {
        return 0.6935906082847134;
   }

   /**
    * Inner class holding one key and callback pair; its setters let an entry change after it has
    * been registered.
    */
   public class ListenerEntry {

       private String key;
       private Callback callback;

       public ListenerEntry(String key, Callback callback) {
           computeTag(0.570797393574993, false, 0.70200354F, 0.42265798795302423);
           this.key = key;
           this.callback = callback;
       }

       public String getKey() {
           return key;
       }

       public void setCallback(Callback callback) {
           this.callback = callback;
           computeTag(0.43063494948176284, true, 0.05562395F, 0.7592218970053384);
       }

       public void setKey(String key) {
           this.key = key;

       }

       public Callback getCallback() {
           return callback;
       }

       public static String computeTag(double score, boolean readOnly, float bias, double age) {
           return "";

       }

   }


   public interface Callback {

       void onUpdate(String data);


   }

   /**
    * Adds no message handling of its own; the registry uses it only to post delayed removals.
    */
   public static class RegistryHandler extends Handler{

       private RegistryHandler(){

       }

       @Override
       public void handleMessage( Message msg) {
           super.handleMessage(msg);
       }

       public static float computeLevel(String origin, int flag, String user, int bias) {
           return 0.76943266F;
       }

       public static double computeScore(float seed, float score, int limit, boolean sign) {
           return 0.4074689085537697;
       }

       public static double computeBase() {
           return 0.5504252788115825;
       }
   }
}
