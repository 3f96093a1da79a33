/*
 * Serves a list-of-values table as a two-dimensional row source and a one-dimensional
 * column-heading source, filling rows lazily from a local cache and a background fetch thread.
 * When the table asks for a row that is not cached, getData returns null and records the row in an
 * expose list. The run loop then wakes, draws cached rows that are on screen through the dialog,
 * and turns the remaining rows into request ranges that sendRequestEntry posts to the dispatcher.
 * Rows that arrive through setRowData go into the cache and are drawn if they are still exposed.
 * Fetching happens only while the thread is started and until stopFetching clears its running
 * flag.
 */
package oracle.forms.handler;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.test.Test;

/**
 * Thread that owns the fetch loop and also answers the table's data and heading calls; the table's
 * thread and run share the expose, request and cache lists, locking this object or the region
 * vectors while swapping or walking them.
 */
class ListValuesData extends Thread implements Test, TwoDDataSource, OneDDataSource {
   private ListValuesDialog mLOV;
   /**
    * Row count reported to listeners; rows at or past it are never cached or requested, because
    * isRowCacheCandidate checks it.
    */
   private int mNumRows = 0;
   /**
    * Column headings in order; its size is the column count for both interfaces.
    */
   private Vector mHeadingData = new Vector();
   private ListenerManager mDataListener = new ListenerManager();
   private ListenerManager mHeadingListener = new ListenerManager();
   /**
    * Cached runs stored as Points with x as the first row and y as the row count, kept sorted by
    * start; entry i describes the Vector of String[] rows at index i of mCacheData.
    */
   private Vector mCacheRegion = new Vector();
   private Vector mCacheData = new Vector();
   /**
    * Sorted (start, length) ranges the table asked for and run has not yet handled; run swaps in a
    * new Vector before walking the old one.
    */
   private Vector mExposeRegion = new Vector();
   /**
    * Ranges collected by run for rows that still need fetching; they stay zero-based until
    * sendRequestEntry shifts them.
    */
   private Vector mRequestRegion = new Vector();
   /**
    * Cleared only by stopFetching; run and sendRequestEntry check it, so nothing is drawn or sent
    * after a stop.
    */
   private boolean mIsRunning = true;
   /**
    * When set, setRowCount only clears the cache and leaves the row count and listeners untouched.
    */
   private boolean mQueryCanceled = false;

   public ListValuesData(ListValuesDialog lov) {
      super("List of Values Data Fetching");
      this.mLOV = lov;
      // Replaces the cache vectors with fresh empty ones, so every lookup misses until setRowData
      // fills them.
      this.clearCache();
   }

   public void addDataSourceListener(TwoDDataSourceListener listener) {
      this.mDataListener.addListener(listener);
   }

    public void addColumn(String column) {
        // The new column's index is the count before adding, so the first column gets index 0; the
        // same index and a count of 1 go to both heading and data listeners.
        int rowIndex = this.getItemCount();
        this.mHeadingData.addElement(column);
        OneDDataSourceEvent oneDDataSourceEvent = new OneDDataSourceEvent(this, 2001, rowIndex, 1);

        Enumeration headingListener = this.mHeadingListener.getListeners();

        while (headingListener.hasMoreElements()) {
            ((OneDDataSourceListener) headingListener.nextElement()).itemsAdded(oneDDataSourceEvent);
        }

        TwoDDataSourceEvent twoDDataSourceEvent = new TwoDDataSourceEvent(this, 2001, rowIndex, 1);

        Enumeration dataListener = this.mDataListener.getListeners();

        while (dataListener.hasMoreElements()) {
            ((TwoDDataSourceListener) dataListener.nextElement()).columnsAdded(twoDDataSourceEvent);
        }
    }

   public int getColumnCount() {
      return this.mHeadingData.size();
   }

    public void setRowCount(int rowCount) {
        // Previous count, kept because mNumRows is zeroed before the removal events are built from
        // it.
        int numRows = this.mNumRows;

        // A canceled query stops here after clearing the cache, so listeners still see the old row
        // count.
        if (this.mQueryCanceled) {
            this.clearCache();
        } else {
            // A negative count means the query is still running
            if (rowCount < 0) {
                rowCount = Math.abs(rowCount);
                this.mLOV.setCancelLllMode(true);
            } else {
                // A positive count that arrives while cancel mode is on ends cancel mode and keeps
                // the cache, so rows already fetched survive; any other non-negative count,
                // including zero, clears the cache. Example: -40 turns cancel mode on with 40
                // rows, then 60 keeps the cached rows and shows 60.
                if (this.mLOV.isCancelLllMode() && rowCount > 0) {
                    this.mLOV.setCancelLllMode(false);
                } else {
                    this.clearCache();
                }
            }
            // Listeners first hear that all old rows were removed and invalidated, then that the
            // new rows were added; no event is sent for a zero count on either side.
            if (this.mNumRows != 0) {
                this.mNumRows = 0;
                TwoDDataSourceEvent twoDDataSourceEvent = new TwoDDataSourceEvent(this, 2005, 0, numRows);

                Enumeration dataListener = this.mDataListener.getListeners();

                while (dataListener.hasMoreElements()) {
                    ((TwoDDataSourceListener) dataListener.nextElement()).rowsRemoved(twoDDataSourceEvent);
                }

                twoDDataSourceEvent = new TwoDDataSourceEvent(this, 2006, 0, numRows);
                dataListener = this.mDataListener.getListeners();

                while (dataListener.hasMoreElements()) {
                    ((TwoDDataSourceListener) dataListener.nextElement()).invalidateRows(twoDDataSourceEvent);
                }
            }

            // Example: a previous count of 10 and a new count of -25 send removal and invalidation
            // starting at row 0 with count 10, then an addition of 25 rows.
            this.mNumRows = rowCount;
            if (this.mNumRows != 0) {
                TwoDDataSourceEvent twoDDataSourceEvent = new TwoDDataSourceEvent(this, 2004, 0, rowCount);

                Enumeration dataListener = this.mDataListener.getListeners();

                while (dataListener.hasMoreElements()) {
                    ((TwoDDataSourceListener) dataListener.nextElement()).rowsAdded(twoDDataSourceEvent);
                }
            }
        }
    }

   public int getRowCount() {
      return this.mNumRows;
   }

   /**
    * A cached row returns its column value directly; a miss returns null and queues a one-row
    * expose range, which wakes run to draw or fetch that row.
    */
   public Object getData(int col, int row) {
      String[] rowData = this.getCacheRow(row);
      if(rowData == null) {
         this.addExposeRegion(row, 1);
         return null;
      } else {
         return rowData[col];
      }
   }

   public void removeDataSourceListener(TwoDDataSourceListener listener) {
      this.mDataListener.removeListener(listener);
   }

   public void setData(int col, int row, Object data) {
      // The value is not stored: the row is only invalidated, so listeners read it again through
      // getData.
      TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, 2006, row, 1);
      Enumeration e = this.mDataListener.getListeners();

      while(e.hasMoreElements()) {
         ((TwoDDataSourceListener)e.nextElement()).invalidateRows(event);
      }

   }

   public void addDataSourceListener(OneDDataSourceListener listener) {
      this.mHeadingListener.addListener(listener);
   }

   public int getItemCount() {
      return this.getColumnCount();
   }

   public Object getData(int index) {
      return this.mHeadingData.elementAt(index);
   }

   public void removeDataSourceListener(OneDDataSourceListener listener) {
      this.mHeadingListener.removeListener(listener);
   }

   public void setData(int index, Object data) {
      // Headings change only through addColumn; this entry point throws NoSuchMethodError.
      throw new NoSuchMethodError("This should never be called");
   }

    public void run() {
        try {
            // Waits only when no ranges are pending, then rechecks the running flag, because
            // stopFetching wakes the thread with the same notify used for new ranges.
            while (this.isRunning()) {
                synchronized (this) {
                    if (this.mExposeRegion.size() == 0) {
                        this.wait();
                    }

                    if (!this.isRunning()) {
                        return;
                    }
                }

                // Keeps draining while new ranges arrive during a pass, so rows exposed during
                // fetching are handled before the thread waits again.
                while (this.mExposeRegion.size() > 0) {
                    Vector exposeEntry;

                    synchronized (this) {
                        exposeEntry = this.mExposeRegion;
                        this.mExposeRegion = new Vector();
                    }

                    // The exposed cells give the visible rows as y (first row) and height (count);
                    // a cached row is drawn only when it falls inside them.
                    Rectangle exposedCells = this.mLOV.getTable().getExposedCells();
                    int startRow = exposedCells.y;
                    int exposedRows = exposedCells.height;

                    // Cached rows in view are drawn from the cache; any other row the table still
                    // reports exposed and below the row count is folded into the request list.
                    // Example: for range (4,3) with rows 4 and 5 cached and in view, rows 4 and 5
                    // are drawn and row 6 is requested if eligible.
                    for (int pointCount = exposeEntry.size() - 1; pointCount >= 0; --pointCount) {
                        Point pointEntry = (Point) exposeEntry.elementAt(pointCount);

                        for (int rowCount = 0; rowCount < pointEntry.y; ++rowCount) {
                            int rowIndex = pointEntry.x + rowCount;
                            if (this.isRowCached(rowIndex) && this.isRowInRange(rowIndex, startRow, exposedRows)) {
                                String[] cacheRow = this.getCacheRow(rowIndex);
                                this.mLOV.defineRow(cacheRow, rowIndex);
                            } else if (this.isRowCacheCandidate(rowIndex)) {
                                this.addRequestEntry(rowIndex);
                            }
                        }
                    }

                    // Requests go out once per pass, after every range is walked, so neighbouring
                    // rows are sent as merged ranges.
                    this.sendRequestEntry();
                    if (this.isRunning()) {
                        this.pruneCache();
                    }
                }
            }
        } catch (Exception e) {
        } catch (ThreadDeath death) {
        }

    }

   /**
    * Clearing the flag and notifying under the object lock wakes a waiting run so it returns; the
    * join is skipped when run itself calls this, since a thread joining itself would never return.
    */
   public void stopFetching(boolean waitForThread) {
      synchronized(this) {
         this.mIsRunning = false;
         this.notify();
      }

      if(waitForThread && Thread.currentThread() != this) {
         try {
            this.join();
         } catch (InterruptedException e) {
            // An interrupted join is printed to standard output using the dialog applet's error
            // message for this code and the caller's thread name, and the method returns without
            // waiting further.
            MessageGenerator mg = this.mLOV.getApplet().getErrorMessageGenerator();
            System.out.println(mg.getMessage("FRM-92460", Thread.currentThread().getName()));
         }
      }

   }

   public void setQueryCanceled(boolean queryCanceled) {
      this.mQueryCanceled = queryCanceled;
   }

   private final boolean isRunning() {
      return this.mIsRunning;
   }

   private void addRequestEntry(int line) {
      // A single row becomes a range of length 1 so fold can merge it with its neighbours; adding
      // rows 3, 4 and 5 ends as one range (3,3).
      Point pointEntry = new Point(line, 1);
      this.fold(pointEntry, this.mRequestRegion);
   }

    private void sendRequestEntry() {
        if (this.mRequestRegion.size() != 0) {
            Runform runform = this.mLOV.getDispatcher();
            Vector updateLineEntry;
            // The pending list is swapped out under its own lock, leaving a fresh list for the
            // next pass.
            synchronized (this.mRequestRegion) {
                updateLineEntry = this.mRequestRegion;
                this.mRequestRegion = new Vector();
            }

            int updateLineCount = updateLineEntry.size();
            // Holding the dispatcher's message lock across the loop keeps other holders of that
            // lock from interleaving with the batch; the running check inside it stops sending
            // once stopFetching has run.
            synchronized (runform.getOnMessageLock()) {
                if (this.isRunning()) {
                    for (int i = 0; i < updateLineCount; ++i) {
                        Point pointEntry = new Point((Point) updateLineEntry.elementAt(i));
                        // Starts are shifted from zero-based to one-based before sending, so a
                        // range (0,3) goes out as (1,3).
                        ++pointEntry.x;
                        // Values beyond the short range are sent as two separate integers
                        if (pointEntry.x <= '\u7fff' && pointEntry.y <= '\u7fff') {
                            // Within the limit, the stored Point itself is shifted and sent as the
                            // message value; otherwise the start and count go as two Integer
                            // values under the same code 451.
                            ++((Point) updateLineEntry.elementAt(i)).x;
                            Message updateLineMessage = new Message(this.mLOV, 451, (Point) updateLineEntry.elementAt(i));
                            // The second argument is 0 for the last range of the batch and 1 for
                            // every earlier one.
                            runform.onMessage(updateLineMessage, i == updateLineCount - 1 ? 0 : 1);
                        } else {
                            Message message = new Message(this.mLOV, 451, new Integer(pointEntry.x));
                            message.add(451, new Integer(pointEntry.y));
                            runform.onMessage(message, i == updateLineCount - 1 ? 0 : 1);
                        }
                    }
                }
            }
        }
    }

   /**
    * After folding, notify wakes run if it is waiting for ranges.
    */
   public synchronized void addExposeRegion(int start, int size) {
      Point pointEntry = new Point(start, size);
      this.fold(pointEntry, this.mExposeRegion);
      synchronized(this) {
         this.notify();
      }
   }

   // Inserts a (start, length) range into a sorted list, merging adjoining ranges
   private void fold(Point pointEntry, Vector exposeRegion) {
      // The list stays sorted by start: the new range merges into the first entry it touches or
      // overlaps, is inserted before the first entry that starts later, or is appended at the end.
      boolean entryAdded = false;

      for(int entryCount = 0; entryCount < exposeRegion.size(); ++entryCount) {
         Point existingEntry = (Point)exposeRegion.elementAt(entryCount);
         if(this.isAdjoining(pointEntry, existingEntry)) {
            int e1StartX = existingEntry.x;
            existingEntry.x = Math.min(pointEntry.x, existingEntry.x);
            // The merged end is the larger of both inclusive ends; example: existing (5,3)
            // covering rows 5 to 7 and new (8,2) covering 8 to 9 become (5,5) covering 5 to 9.
            existingEntry.y = Math.max(pointEntry.x + pointEntry.y - 1, e1StartX + existingEntry.y - 1) - existingEntry.x + 1;

            // A widened entry may now reach later entries, so those are absorbed and removed until
            // one no longer adjoins.
            for(int nextEntryCount = entryCount + 1; nextEntryCount < exposeRegion.size(); ++nextEntryCount) {
               Point nextEntry = (Point)exposeRegion.elementAt(nextEntryCount);
               if(!this.isAdjoining(existingEntry, nextEntry)) {
                  break;
               }

               int e2StartX = nextEntry.x;
               existingEntry.x = Math.min(existingEntry.x, nextEntry.x);
               existingEntry.y = Math.max(existingEntry.x + existingEntry.y - 1, e2StartX + nextEntry.y - 1) - existingEntry.x + 1;
               exposeRegion.removeElementAt(nextEntryCount);
            }

            entryAdded = true;
            break;
         }

         // Because the list is sorted, a range that starts before this entry without touching it
         // belongs here; example: (3,2) is inserted before (10,2).
         if(pointEntry.x < existingEntry.x) {
            exposeRegion.insertElementAt(pointEntry, entryCount);
            entryAdded = true;
            break;
         }
      }

      if(!entryAdded) {
         exposeRegion.addElement(pointEntry);
      }

   }

    /**
     * Incoming rows are cached only when the table shows them and they are below the row count,
     * and they are drawn whenever exposed, even if they are not cached.
     */
    public synchronized void setRowData(int row, String[] data) {
        if (this.isRowCacheCandidate(row)) {
            this.addCacheRow(row, data);
        }

        if (this.mLOV.getTable().isRowExposed(row)) {
            this.mLOV.defineRow(data, row);
        }

    }

   /**
    * The end is exclusive: start 5 with range 3 covers rows 5, 6 and 7.
    */
   private boolean isRowInRange(int row, int start, int range) {
      return row >= start && row < start + range;
   }

   /**
    * Both cache lists are replaced together, keeping their indexes paired.
    */
   public synchronized void clearCache() {
      synchronized(this.mCacheRegion) {
         this.mCacheRegion = new Vector();
         this.mCacheData = new Vector();
      }
   }

    /**
     * Keeps runs sorted and contiguous: a row just before a run extends its front, a row just
     * after extends its back and may join the next run, an earlier row opens a new run, and a row
     * past every run is appended. Example: with runs (0,4) and (5,2), adding row 4 gives (0,5),
     * which then meets (5,2) and becomes (0,7).
     */
    private synchronized void addCacheRow(int row, String[] data) {
        boolean cacheUpdated = false;
        int entryCount = 0;

        while (entryCount < this.mCacheRegion.size()) {
            Point pointEntry = (Point) this.mCacheRegion.elementAt(entryCount);
            Vector frontCacheEntry;
            if (row < pointEntry.x - 1) {
                this.mCacheRegion.insertElementAt(new Point(row, 1), entryCount);
                this.mCacheData.insertElementAt(frontCacheEntry = new Vector(), entryCount);
                frontCacheEntry.addElement(data);
                cacheUpdated = true;
                break;
            }

            if (row == pointEntry.x - 1) {
                --pointEntry.x;
                ++pointEntry.y;
                ((Vector)this.mCacheData.elementAt(entryCount)).insertElementAt(data, 0);
                cacheUpdated = true;
                break;
            }

            if (row == pointEntry.x + pointEntry.y) {
                ++pointEntry.y;
                ((Vector)this.mCacheData.elementAt(entryCount)).addElement(data);
                if (entryCount != this.mCacheRegion.size() - 1) {
                    Point cacheFrontEntry = (Point)this.mCacheRegion.elementAt(entryCount + 1);
                    // When the extended end meets the next run's start, that run's rows are copied
                    // on in order and its entries are removed from both lists, keeping them
                    // paired.
                    if (pointEntry.x + pointEntry.y == cacheFrontEntry.x) {
                        pointEntry.y += cacheFrontEntry.y;
                        Vector backCacheEntry = (Vector)this.mCacheData.elementAt(entryCount + 1);

                        for (int backRowCount = 0; backRowCount < cacheFrontEntry.y; ++backRowCount) {
                            ((Vector) this.mCacheData.elementAt(entryCount)).addElement(backCacheEntry.elementAt(backRowCount));
                        }

                        this.mCacheRegion.removeElementAt(entryCount + 1);
                        this.mCacheData.removeElementAt(entryCount + 1);
                    }
                }

                cacheUpdated = true;
                break;
            }

            ++entryCount;
        }

        if (!cacheUpdated) {
            Vector newCacheEntry;
            this.mCacheRegion.addElement(new Point(row, 1));
            this.mCacheData.addElement(newCacheEntry = new Vector());
            newCacheEntry.addElement(data);
        }

    }

    /**
     * Searches runs from the last one back and returns the row at offset line minus run start, or
     * null when no run covers the line.
     */
    private String[] getCacheRow(int line) {
        String[] data = null;

        synchronized (this) {
            for (int entryCount = this.mCacheRegion.size() - 1; entryCount >= 0; --entryCount) {
                Point pointEntry = (Point) this.mCacheRegion.elementAt(entryCount);
                if (this.isRowInRange(line, pointEntry.x, pointEntry.y)) {
                    Vector listValues = (Vector) this.mCacheData.elementAt(entryCount);

                    data = (String[]) listValues.elementAt(line - pointEntry.x);
                    break;
                }
            }

        }

        return data;
    }

   /**
    * Exposure alone is not enough: rows at or past the current row count are never cached or
    * requested.
    */
   private boolean isRowCacheCandidate(int row) {
      return this.mLOV.getTable().isRowExposed(row) && row < this.getRowCount();
   }

   /**
    * Same search as getCacheRow but reports only presence, locking the region vector instead of
    * this object.
    */
   private boolean isRowCached(int line) {
      boolean isCached = false;
      synchronized(this.mCacheRegion) {
         for(int entryCount = this.mCacheRegion.size() - 1; entryCount >= 0; --entryCount) {
            Point pointEntry = (Point)this.mCacheRegion.elementAt(entryCount);
            if(this.isRowInRange(line, pointEntry.x, pointEntry.y)) {
               isCached = true;
               break;
            }
         }

         return isCached;
      }
   }

   private synchronized void pruneCache() {
   }

   /**
    * Ranges adjoin when the later-starting one begins at or before the other's exclusive end and
    * its own length is not negative; example: (8,2) and (5,3) adjoin because 5 plus 3 reaches 8,
    * while (9,2) and (5,3) do not.
    */
   private boolean isAdjoining(Point e1Point, Point e2Point) {
      if(Math.max(e1Point.x, e2Point.x) == e1Point.x) {
         return Math.min(e2Point.x + e2Point.y - e1Point.x, e1Point.y) >= 0;
      } else {
         return Math.min(e1Point.x + e1Point.y - e2Point.x, e2Point.y) >= 0;
      }
   }

   public void listProperties(PrintStream stream, String indent) {
   }

   protected void listCache(PrintStream stream, String indent) {
   }
}
