/*
 * Scroll listener shared by several paged lists, where kind selects both the screen and the
 * callback that does the work, and owner is cast to that screen's fragment. In a, which receives
 * the scroll state, kind 0 pages the maintenance list and kind 5 pages the request-type
 * maintenance list once the view cannot scroll further down and the state is 0. In b, which
 * receives scroll deltas, kinds 1 to 3 page document lists when the last visible row is the
 * adapter's last item, each guarded by a flag on its fragment. Kind 4, like any kind not handled
 * in a callback, does nothing in either.
 */
package app.maintenance.jobs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.Q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentsListFragment;
import app.maintenance4.MaintenanceFragment;
import app.maintenance4.MaintenanceViewModel;

import adapter.DocumentAdapter;
import adapter.ProgressViewModel;

import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;

import ui.documents.invoice.InvoiceListFragment;
import ui.documents.invoice.InvoiceViewModel;
import ui.tenantdocs.TenantDocumentsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class MaintenanceScrollListener extends Q_2 {
    public final int kind;
    /**
     * Must be the fragment type that kind expects; a mismatch fails with ClassCastException on the
     * first qualifying scroll event.
     */
    public final Object owner;

    @Override // androidx.recyclerview.widget.Q_2
    public void a(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                V4.e_2.f(recyclerView, "recyclerView");
                // canScrollVertically(1) is false at the bottom of the list. Together with state 0
                // this fires once the list has come to rest at its end, rather than on every
                // scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    MaintenanceListViewModel mpMaintenanceListVM = ((MPMaintenanceListFragment) this.owner).getMpMaintenanceListVM();
                    int lastPage = mpMaintenanceListVM.lastPage;
                    int currentPage = mpMaintenanceListVM.currentPage;
                    // currentPage is advanced before fetchPage because fetchPage loads whatever
                    // page currentPage names. For example, lastPage 3 and currentPage 1 loads page
                    // 2, and at currentPage 3 nothing more is requested.
                    if (lastPage > currentPage) {
                        mpMaintenanceListVM.currentPage = currentPage + 1;
                        mpMaintenanceListVM.fetchPage();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                V4.e_2.f(recyclerView, "recyclerView");
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    MaintenanceFragment maintenanceFragment = (MaintenanceFragment) this.owner;
                    MaintenanceViewModel maintenanceListVM = maintenanceFragment.getMaintenanceListVM();
                    int requestType = maintenanceFragment.requestType;
                    // Both statusByType and loadedByType must hold a value for requestType, since
                    // neither read has a default. loadedByType is bumped before loadMaintenance: 4
                    // against 2 becomes 3 and then loads, while equal counts stop paging.
                    Object obj = maintenanceListVM.statusByType.get(requestType);
                    V4.e_2.c(obj);
                    int intValue = ((Number) obj).intValue();
                    HashMap hashMap = maintenanceListVM.loadedByType;
                    Object obj2 = hashMap.get(requestType);
                    V4.e_2.c(obj2);
                    if (intValue > ((Number) obj2).intValue()) {
                        Integer valueOf = Integer.valueOf(requestType);
                        Object obj3 = hashMap.get(valueOf);
                        V4.e_2.c(obj3);
                        hashMap.put(valueOf, Integer.valueOf(((Number) obj3).intValue() + 1));
                        maintenanceListVM.loadMaintenance(requestType);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.recyclerview.widget.Q_2
    public void b(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        switch (this.kind) {
            case 1:
                V4.e_2.f(recyclerView, "recyclerView");
                // The layout manager is cast to LinearLayoutManager, so a manager of any other
                // type fails here; a null manager just skips paging.
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                InvoiceListFragment invoiceListFragment = (InvoiceListFragment) this.owner;
                // hasFilter acts as the in-flight guard for this list. It is set to true as soon
                // as the end is reached, even when no page is requested, and while it stays true,
                // later scrolls do nothing here.
                if (!invoiceListFragment.hasFilter && linearLayoutManager != null) {
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    DocumentAdapter documentAdapter = invoiceListFragment.documentAdapter;
                    if (documentAdapter == null) {
                        V4.e_2.l("documentAdapter");
                        throw null;
                    } else if (lastVisible == ((ArrayList) documentAdapter.items).size() - 1) {
                        invoiceListFragment.hasFilter = true;
                        invoiceListFragment.updateEmptyState(false);
                        Integer statusId = invoiceListFragment.statusId;
                        int filterType = invoiceListFragment.filterType;
                        int page = invoiceListFragment.page;
                        // page is raised and the new value requested as long as the old one does
                        // not exceed unusedCount; for example, page 1 with unusedCount 3 loads
                        // page 2, and page 4 stops.
                        if (page <= invoiceListFragment.unusedCount) {
                            invoiceListFragment.page = page + 1;
                            InvoiceViewModel invoiceViewModel = invoiceListFragment.viewModelInvoice;
                            if (invoiceViewModel != null) {
                                invoiceViewModel.loadDocuments(filterType, page + 1, statusId);
                                return;
                            } else {
                                V4.e_2.l("viewModelInvoice");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                V4.e_2.f(recyclerView, "recyclerView");
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                TenantDocumentsFragment tenantDocumentsFragment = (TenantDocumentsFragment) this.owner;
                // permissionGranted guards this list the same way hasFilter does for invoices: it
                // is set on reaching the end and blocks further requests while true.
                if (!tenantDocumentsFragment.permissionGranted && linearLayoutManager != null) {
                    int lastVisible2 = linearLayoutManager.findLastVisibleItemPosition();
                    DocumentAdapter documentAdapter2 = tenantDocumentsFragment.documentAdapter;
                    if (documentAdapter2 == null) {
                        V4.e_2.l("documentAdapter");
                        throw null;
                    } else if (lastVisible2 == ((ArrayList) documentAdapter2.items).size() - 1) {
                        tenantDocumentsFragment.permissionGranted = true;
                        int currentPage = tenantDocumentsFragment.currentPage;
                        // currentPage 2 with loadAttempts 2 still passes and starts page 3;
                        // currentPage 3 stops.
                        if (currentPage <= tenantDocumentsFragment.loadAttempts) {
                            tenantDocumentsFragment.currentPage = currentPage + 1;
                            ProgressViewModel progressViewModel = tenantDocumentsFragment.tenantDocumentsVM;
                            if (progressViewModel != null) {
                                progressViewModel.startMainProgress(currentPage + 1);
                                return;
                            } else {
                                V4.e_2.l("tenantDocumentsVM");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                V4.e_2.f(recyclerView, "recyclerView");
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                DocumentsListFragment documentsListFragment = (DocumentsListFragment) this.owner;
                if (!documentsListFragment.isLoading && linearLayoutManager != null) {
                    int lastVisible3 = linearLayoutManager.findLastVisibleItemPosition();
                    DocumentAdapter documentAdapter3 = documentsListFragment.documentAdapter;
                    if (documentAdapter3 == null) {
                        V4.e_2.l("documentAdapter");
                        throw null;
                    } else if (lastVisible3 == ((ArrayList) documentAdapter3.items).size() - 1) {
                        // isLoading is set before the limit check, so it is true even when
                        // pageSize already exceeds pageNumber and no task starts.
                        documentsListFragment.isLoading = true;
                        int pageSize = documentsListFragment.pageSize;
                        // pageSize serves as the page counter here. It is compared with pageNumber
                        // and, when not greater, incremented and passed to startMainTask; for
                        // example, 1 against 5 starts page 2.
                        if (pageSize <= documentsListFragment.pageNumber) {
                            documentsListFragment.pageSize = pageSize + 1;
                            ProgressViewModel progressViewModel2 = documentsListFragment.tenantDocumentsVM;
                            if (progressViewModel2 != null) {
                                progressViewModel2.startMainTask(pageSize + 1);
                                return;
                            } else {
                                V4.e_2.l("tenantDocumentsVM");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    public MaintenanceScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
