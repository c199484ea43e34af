/*
 * Fetches a maintenance list for the tab that page keys, then writes the rounded-up page total and
 * the summaries into the view model's per-key maps. Invoking it as a suspend lambda on a
 * CoroutineScope just runs load(). Key 2 makes two requests with filter 3 and then filter 2. Every
 * other key makes one request and uses the key itself as the filter. A failed response or any
 * exception sets emptyState and reports the error, and progress END is set on every outcome.
 */
package app.maintenance4

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MaintenanceListPageLoader(
    private val page: Int,
    private val viewModel: MaintenanceViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            when (page) {
                // Page 2 first loads the list with filter 3, then with its own filter.
                2 -> {
                    // pageCount is set before the fetch because it is both the size requested and
                    // the divisor for the page total below.
                    viewModel.pageCount = 25

                    // The !! throws when the map has no entry for this key, and the catch block
                    // then marks the list empty and ends progress.
                    val days = viewModel.loadedByType[page]!!
                    val size = viewModel.pageCount

                    val liveResponse = viewModel.repository.fetchMaintenanceList(
                        days,
                        size,
                        3
                    )

                    // isResponseOk!! throws if the response or its flag is null, which also lands
                    // in the catch block.
                    if (liveResponse?.isResponseOk!!) {
                        liveResponse.data?.let { item ->
                            val pages: Double = item.total_count.toDouble() / viewModel.pageCount
                            val finalPages = Math.ceil(pages).toInt()

                            // statusByType holds the number of pages for this key, not a progress
                            // status.
                            viewModel.statusByType[page] = finalPages
                            item.maintenance_mobile_summaries?.let {
                                val list = viewModel.listObserversByType[page]
                                list?.value = it
                            }
                        }
                    } else {
                        // A failure here does not stop the second request below, which still runs
                        // with the same key.
                        viewModel.emptyState.value = true
                        PeltadexApplication.instance.reportError(
                            AppException(
                                liveResponse?.meta?.code,
                                liveResponse?.meta?.error_message
                            )
                        )
                    }

                    val day = viewModel.loadedByType[page]!!
                    val take = viewModel.pageCount

                    // This request writes into the same statusByType and list entries as the first
                    // one. When it succeeds with data, its page total and summaries replace the
                    // filter 3 results. When its data is null, the first results stay.
                    val approveResponse = viewModel.repository.fetchMaintenanceList(
                        day,
                        take,
                        2
                    )

                    if (approveResponse?.isResponseOk!!) {
                        approveResponse.data?.let { item ->
                            val pages: Double =
                                item.total_count.toDouble() / viewModel.pageCount

                            val finalPages = Math.ceil(pages).toInt()
                            viewModel.statusByType[page] = finalPages

                            item.maintenance_mobile_summaries?.let {
                                val list = viewModel.listObserversByType[page]
                                list?.value = it
                            }
                        }
                    } else {
                        viewModel.emptyState.value = true
                        PeltadexApplication.instance.reportError(
                            AppException(
                                approveResponse?.meta?.code,
                                approveResponse?.meta?.error_message
                            )
                        )
                    }
                }
                else -> {
                    // Other keys fetch 50 per page, so a total_count of 120 gives 2.4, which
                    // rounds up to 3 pages.
                    viewModel.pageCount = 50

                    val day = viewModel.loadedByType[page]!!
                    val size = viewModel.pageCount

                    val liveResponse = viewModel.repository.fetchMaintenanceList(
                        day,
                        size,
                        page
                    )

                    if (liveResponse?.isResponseOk!!) {
                        liveResponse.data?.let { item ->
                            val pages: Double = item.total_count.toDouble() / viewModel.pageCount
                            val finalPages = Math.ceil(pages).toInt()

                            viewModel.statusByType[page] = finalPages
                            item.maintenance_mobile_summaries?.let {
                                val list = viewModel.listObserversByType[page]
                                list?.value = it
                            }
                        }
                    } else {
                        viewModel.emptyState.value = true
                        PeltadexApplication.instance.reportError(
                            AppException(
                                liveResponse?.meta?.code,
                                liveResponse?.meta?.error_message
                            )
                        )
                    }
                }
            }
            // Progress ends here after the error branches too, since they report without throwing.
            // emptyState is never reset to false on success in this method.
            viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)

        } catch (ex: Exception) {
            // Any exception, including the !! failures above, marks the list empty and ends
            // progress before reporting, so the progress indicator is not left running.
            viewModel.emptyState.value = true

            viewModel.progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
            PeltadexApplication.instance.reportError(ex)
        }
    }

}
