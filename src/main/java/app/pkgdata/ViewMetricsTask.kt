/*
 * Turns the session's first live tracked view into a viewport metric, then closes and flushes the
 * session's pending view events and records. Every step reads or changes the shared MetricSession:
 * its flags, page fields, view list, event map and record map. For a WebView it posts
 * WebViewScrollTask to the UI thread and waits on session.lock for up to five seconds before
 * reading webOffsetRatio and webScale. Events are stamped with the run's timestamp, sorted and
 * passed to reportEvents. Records are merged per list into one entry with pipe-separated values
 * and durations, then sorted and passed to reportRecords, and a ResetViewsTask is posted last.
 */
package app.pkgdata

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Background worker that computes viewport metrics and flushes pending view
 * events and records to the reporter queue.
 */
class ViewMetricsTask(
    private val session: MetricSession,
    private val activityRef: WeakReference<Activity>,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        // Cleared before the activity check, so the flag is reset even when the activity has been
        // collected and the run returns at once.
        session.scheduled = false

        // Reference to the current activity
        val activity = activityRef.get() ?: return
        // Every end time, record duration and metric duration in this run uses this
        // construction-time value, not the clock when run executes.
        val now = timestamp

        // Determine current state
        session.currentPage = ViewHelper.pageKey(activity)
        // Both stay 0 and fill the viewport lists when no tracked view is alive, so the entry is
        // then reported only if getPixel(0) is nonzero.
        var viewWidthExecuted = 0
        var viewHeightExecuted = 0

        // An empty previousPage never resets pageStart; only a change from a non-empty page to a
        // different key does.
        if (!TextUtils.isEmpty(session.previousPage) && session.previousPage != session.currentPage) {
            session.pageStart = 0
        }

        if (session.tracking) {
            val lastTime = session.lastTime
            val views = session.views

            // We should be tracking views
            if (views != null) {
                // An empty list is seeded with the activity's content view so the scan below has a
                // candidate to measure.
                if (views.size == 0) {
                    views.add(WeakReference(ViewHelper.findContentView(activity)))
                }

                var view: View? = null

                // Get the first non-null tracked view
                for (viewWeakReference in views) {
                    // Collected references yield null and the scan moves on; if every reference is
                    // collected, view stays null.
                    view = viewWeakReference?.get()

                    if (view != null) {
                        break
                    }
                }

                // Report metrics information
                if (!TextUtils.isEmpty(session.pageId) &&
                    !TextUtils.isEmpty(session.pageName)) {
                    val pageId = ViewHelper.pageKey(activity)
                    var pageTitle = activity.title?.toString() ?: ""
                    var text = ""

                    if (!TextUtils.isEmpty(pageTitle)) {
                        text = pageTitle
                    }

                    pageTitle = text

                    // A null or empty title becomes an empty string, and titles longer than 256
                    // characters keep only their first 256.
                    if (pageTitle.length > 256) {
                        pageTitle = pageTitle.substring(0, 256)
                    }

                    // Holds the full content width, then height, as the view reports them, before
                    // getPixel converts them.
                    val viewport = ArrayList<Int>()

                    if (view != null) {
                        val viewWidth = view.width
                        val viewHeight = view.height
                        var maxWidth = 0
                        var maxHeight = 0

                        if (view is WebView) {
                            synchronized(session.lock) {
                                // The wait releases session.lock until it is notified or five
                                // seconds pass; interruptions and other exceptions are ignored and
                                // the fields are read anyway.
                                activity.runOnUiThread(WebViewScrollTask(session, view))

                                try {
                                    (session.lock as Object).wait(5000L)
                                } catch (e: Exception) {
                                }

                                // The product is truncated to an Int, e.g. a ratio of 2.5 and a
                                // scale of 800 give 2000; WebView width stays 0 and falls back to
                                // the view width.
                                maxHeight = (session.webOffsetRatio * session.webScale).toInt()
                            }
                        }
                        else if (view is ScrollView) {
                            val view = view as ScrollView
                            if (view.childCount > 0) {
                                // The single child of a ScrollView carries the full scrollable
                                // size; with no child both stay 0 and fall back below.
                                maxWidth = view.getChildAt(0).width
                                maxHeight = view.getChildAt(0).height
                            }
                        }
                        else if (view is ListView) {
                            val view = view as ListView
                            try {
                                maxHeight = view.height

                                if (view.childCount > 0) {
                                    val maxHeightItem = view.getChildAt(0).height
                                    var count = 1
                                    val adapter = view.adapter

                                    if (adapter != null) {
                                        count = adapter.count
                                    }

                                    // Row height times item count estimates the list height, e.g.
                                    // 120 × 50 = 6000, which replaces a visible height of 1800; a
                                    // smaller estimate keeps the visible height.
                                    val maxHeightEstimated = maxHeightItem * count

                                    if (maxHeightEstimated >= maxHeight) {
                                        maxHeight = maxHeightEstimated
                                    }
                                }
                            } catch (e2: Exception) {
                                // On an exception the height already reached, at least the visible
                                // height, is kept.
                                e2.printStackTrace()
                            }

                        }
                        else if (view is GridView) {
                            val view = view as GridView
                            maxHeight = view.height

                            if (view.childCount > 0) {
                                val maxHeightItem = view.getChildAt(0).height
                                // Rows are ceil(count / numColumns), e.g. 10 items in 3 columns
                                // give 4 rows × 200 = 800; without an adapter or with 0 columns
                                // the factor is 1.
                                val maxHeightEstimated =
                                    maxHeightItem * (if (view.adapter != null && view.numColumns != 0)
                                        Math.ceil(
                                            view.adapter.count.toDouble() / view.numColumns)
                                            .toInt()
                                    else
                                        1)

                                if (maxHeightEstimated >= maxHeight) {
                                    maxHeight = maxHeightEstimated
                                }

                            }
                        }
                        else if (ViewHelper.isRecyclerView(view)) {
                            val view = view as RecyclerView

                            try {
                                // If either call throws, the values still at 0 fall back to the
                                // view's own size below.
                                maxWidth = view.computeHorizontalScrollRange()
                                maxHeight = view.computeVerticalScrollRange()
                            }
                            catch (e: Exception) {
                                // Falls back to the current view size
                            }
                        }

                        // Zero means no content size was found, so the visible size is used; the
                        // checks after it clamp negative sizes to 0.
                        if (maxWidth == 0) {
                            maxWidth = viewWidth
                        }

                        if (maxHeight == 0) {
                            maxHeight = viewHeight
                        }

                        if (maxHeight <= 0) {
                            maxHeight = 0
                        }

                        if (maxWidth <= 0) {
                            maxWidth = 0
                        }

                        viewport.add(maxWidth)
                        viewport.add(maxHeight)
                    }
                    else {
                        viewport.add(viewWidthExecuted)
                        viewport.add(viewHeightExecuted)
                    }

                    // These converted content sizes act as a floor for the sizes reported in the
                    // entry.
                    val maxWidthMetric = session.context!!.getPixel(viewport[0])
                    val maxHeightMetric = session.context!!.getPixel(viewport[1])
                    val viewportMetrics = ArrayList<Int>()

                    if (view == null) {
                        viewportMetrics.add(viewWidthExecuted)
                        viewportMetrics.add(viewHeightExecuted)
                    } else {
                        val viewWidth = view.width
                        val viewHeight = view.height
                        var scrollX = 0
                        var scrollY = 0

                        if (view is WebView) {
                            scrollX = view.scrollX
                            scrollY = view.scrollY
                        }
                        else if (view is ScrollView) {
                            val view = view as ScrollView
                            if (view.childCount > 0) {
                                scrollX = view.scrollX
                                scrollY = view.scrollY
                            }
                        }
                        else if (view is ListView) {
                            val view = view as ListView

                            // The offset is estimated from uniform rows, e.g. first visible
                            // position 10, row height 120 and a top of -30 give 30 + 1200 = 1230.
                            if (view.childCount > 0) {
                                scrollY = -view.getChildAt(0).top +
                                        view.firstVisiblePosition * view.getChildAt(0)
                                            .height
                            }
                        }
                        else if (view is GridView) {
                            val view = view as GridView

                            if (view.childCount > 0) {
                                // Row index is position / columns, e.g. position 7 in 3 columns is
                                // row 2; with 0 columns a row index of 1 is used.
                                val x =
                                    if (view.numColumns != 0) view.firstVisiblePosition / view.numColumns else 1
                                scrollY = -view.getChildAt(0).top +
                                        x * view.getChildAt(0).height
                            }
                        }
                        else if (ViewHelper.isRecyclerView(view)) {
                            val view = view as RecyclerView

                            // If the vertical call throws, scrollX keeps the horizontal offset
                            // already read.
                            try {
                                scrollX = view.computeHorizontalScrollOffset()
                                scrollY = view.computeVerticalScrollOffset()
                            }
                            catch (e: Exception) {
                                // Keeps only the offsets read so far
                            }
                        }

                        // Visible size plus scroll offset is how far the user has seen, e.g. a
                        // height of 1800 scrolled by 1230 reaches 3030.
                        val scrolledWidth = viewWidth + scrollX
                        val scrolledHeight = viewHeight + scrollY

                        viewportMetrics.add(if (scrolledWidth <= 0) 0 else scrolledWidth)
                        viewportMetrics.add(if (scrolledHeight <= 0) 0 else scrolledHeight)
                    }

                    val minWidthMetric = session.context!!.getPixel(viewportMetrics[0])
                    val minHeightMetric = session.context!!.getPixel(viewportMetrics[1])
                    // Each value is the larger of the seen extent and the content extent after
                    // getPixel, e.g. 3030 seen against 6000 content gives 6000.
                    val minWidth = if (minWidthMetric > maxWidthMetric) minWidthMetric else maxWidthMetric
                    val minHeight = if (minHeightMetric > maxHeightMetric) minHeightMetric else maxHeightMetric

                    // No entry is sent when either size is 0; the duration is the time from
                    // lastTime to this run's timestamp.
                    if (minWidth != 0 && minHeight != 0) {
                        val metric = MetricEntry(
                            pageId,
                            pageTitle,
                            now - lastTime,
                            lastTime,
                            minWidthMetric,
                            minHeightMetric,
                            minWidth,
                            minHeight,
                            session.pageName,
                            session.sessionStart)

                        reportEntry(session.context!!, metric)
                    }
                }
            }

            // Emptying the list makes the next run seed it again with the content view.
            views!!.clear()

            session.needsRefresh = false
        }

        val viewEvents = session.viewEvents
        val records = session.records
        var count = 0

        // Update all views that wait only the end timestamp
        for (entry in viewEvents.entries) {
            val events = entry.value

            if (events != null && events.size != 0) {
                for (event in events) {
                    // An event whose end equals its start is still open and is closed at this
                    // run's timestamp.
                    if (event.startTime == event.endTime) {
                        event.endTime = now
                    }
                }
            }
        }

        // Update all records that wait only the end mark
        for (entry in records.entries) {
            val types = entry.value

            if (types != null && types.size != 0) {
                for (typeEntry in types.entries) {
                    val recs = typeEntry.value

                    if (recs != null && recs.size != 0) {
                        for (record in recs) {
                            // An open record is closed and its value becomes the elapsed time as a
                            // decimal string, e.g. a timestamp of 3200 and a now of 5000 give
                            // "1800".
                            if (record.startMark == record.endMark) {
                                record.endMark = now
                                record.value = (now - record.timestamp).toString()
                            }
                        }
                    }
                }
            }
        }

        // Report all pending events
        val events = ArrayList<ViewEvent>()

        // Every list is flattened into one list so that ViewEventComparator can order events
        // across all keys.
        for (eventList in session.viewEvents.entries) {
            val list = eventList.value

            if (list != null && list.size != 0) {
                events.addAll(list)
            }
        }

        // Order events
        Collections.sort(events, ViewEventComparator())
        reportEvents(session.context!!, events)

        // Clear the list
        for (eventList in viewEvents.entries) {
            if (eventList.value != null) {
                // addAll copied the element references into events, so clearing these lists
                // afterwards does not empty the list handed to reportEvents.
                eventList.value.clear()
            }
        }

        viewEvents.clear()

        // Merge and report pending records
        val pendingRecordLog = ArrayList<PendingRecord>()
        val pendingRecords =  session.records

        for (type in pendingRecords.values) {
            val pendingRecordLogType = ArrayList<PendingRecord>()

            for (recordList in type.values) {
                var pendingRecord: PendingRecord? = null

                if (recordList != null && recordList.size != 0) {
                    // Each list is sorted in place before merging, so the first kept record
                    // follows PendingRecordComparator's order.
                    Collections.sort(recordList, PendingRecordComparator())

                    var values = StringBuilder()
                    var durations = StringBuilder()
                    var timestampStart: Long = 0
                    var timestamp: Long = 0
                    var durationCount: Long

                    for (pendingRecordCurrent in recordList) {
                        timestamp = pendingRecordCurrent.timestamp
                        var recordValue = pendingRecordCurrent.value

                        var recordValueLong: Long? = null

                        try {
                            // A non-numeric value leaves recordValueLong null, so it is never
                            // dropped by the minimum check.
                            recordValueLong = recordValue.toLong()
                        } catch (e: Exception) {
                        }

                        // Skip values below the configured minimum
                        if (recordValueLong != null && recordValueLong < RecordSettings.instance.minRecordValue) {
                            // A skipped record adds no value, duration or count and cannot become
                            // the merge target.
                            continue
                        }
                        // The first kept record becomes the merged entry, and its timestamp is the
                        // base for every duration in the list.
                        if (timestampStart == 0L) {
                            timestampStart = timestamp
                            pendingRecord = pendingRecordCurrent
                        }

                        // Durations are offsets from the base, with negative offsets clamped to 0.
                        durationCount = timestamp - timestampStart
                        if (durationCount < 0) durationCount = 0

                        // A pipe goes before every value but the first, e.g. values 5, 7 and 9 at
                        // timestamps 100, 160 and 250 give "5|7|9" and durations "0|60|150".
                        recordValue = (if (TextUtils.isEmpty(values.toString())) recordValue else "|$recordValue")

                        values.append(recordValue)
                        durations.append(if (TextUtils.isEmpty(durations.toString())) durationCount else "|$durationCount")
                        // The merged count is the sum of the kept records' counts.
                        count += pendingRecordCurrent.count
                    }

                    if (pendingRecord != null) {
                        // The first kept record is overwritten in place and stands for the whole
                        // list.
                        pendingRecord!!.value = values.toString()
                        pendingRecord!!.durations = durations.toString()
                        pendingRecord!!.count = count
                    }
                }

                // A list whose records were all skipped, or that was empty, adds nothing to the
                // log.
                if (pendingRecord != null) {
                    pendingRecordLogType.add(pendingRecord!!)
                }
                // Resetting here keeps one list's count from carrying into the next.
                count = 0
            }

            pendingRecordLog.addAll(pendingRecordLogType)
            count = 0
        }

        // Merged entries from every type are ordered together before reporting.
        Collections.sort(pendingRecordLog, PendingRecordListComparator())
        reportRecords(session.context!!, pendingRecordLog)

        // Clear the records
        for (record in records.values) {
            if (record != null) {
                for (recordLog in record.values) {
                    // The merged entries stay referenced by pendingRecordLog, so clearing these
                    // lists and maps does not remove what was reported.
                    recordLog!!.clear()
                }

                record.clear()
            }
        }

        records.clear()
        // Posted only after the views, events and records have all been flushed and cleared.
        activity.runOnUiThread(ResetViewsTask(session))
    }
}
