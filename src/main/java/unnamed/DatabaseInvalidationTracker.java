/*
 * Connects a TableInvalidator to a database so that invalidated-table notifications come back
 * through a method reference to notifyInvalidatedObservers. Sync work is run through that same
 * invalidator. The observer map, lock and two ObserverTask instances are shared state for code
 * that uses this tracker. The invalidator's refreshCallback is assigned last, after every other
 * field is set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseInvalidationTracker {
   public final WorkDatabase_Impl database;
   public final TableInvalidator tracker;
   public final LinkedHashMap observers;
   public final ReentrantLock lock;
   public final ObserverTask notifyObserversTask;
   public final ObserverTask refreshTask;
   public final Object lockObject;

   public DatabaseInvalidationTracker(WorkDatabase_Impl database, LinkedHashMap orderedJunctionTableNames, LinkedHashMap shadowTablesMap, String... tableNames) {
      this.database = database;
      this.tracker = new TableInvalidator(database, orderedJunctionTableNames, shadowTablesMap, tableNames, database.j, new MethodReference(1, this, DatabaseInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 0));
      this.observers = new LinkedHashMap();
      this.lock = new ReentrantLock();
      this.notifyObserversTask = new ObserverTask(3, this);
      this.refreshTask = new ObserverTask(4, this);
      Collections.newSetFromMap(new IdentityHashMap());
      this.lockObject = new Object();
      this.tracker.refreshCallback = new InvalidationCallback(4, this);
   }

   public Object runTransaction(TransactionBody block) {
      DatabaseHolder db = this.database;
      // Sync is attempted unless the database is in compatibility mode and not yet open. A
      // suspended marker is passed straight back so a coroutine caller can resume later. Every
      // other outcome, including skipping the sync, yields UnitResult.INSTANCE.
      if (!db.isCompatibilityMode() || db.isOpenInternal()) {
         Object result = this.tracker.sync(block);
         if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return UnitResult.INSTANCE;
   }
}
