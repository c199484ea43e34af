package app.maintenance.jobs;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.B_2;
import com.peltadex.tenancyapp.common.AzureManager;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.mplus.data.model.AdapterMPJobModel;

import app.servicetype.MPMaintenanceDomain;
import app.servicetype.ServiceTypeRepository;
import app.core.FileDownloader;

import kotlinx.coroutines.CoroutineScope;
import d5.v_2;

import app.base.BaseViewModel;

import java.util.ArrayList;

/**
 * ViewModel that backs the maintenance list screen.
 * Handles list paging and the service-type master file import.
 */
public final class MaintenanceListViewModel extends BaseViewModel {

    /** Domain layer – MP+ maintenance operations. */
    public final MPMaintenanceDomain mpMaintenanceDomain;

    /** Domain layer – master data (service types). */
    public final ServiceTypeRepository masterDataDomain;

    public final FileDownloader fileManager;

    public final AzureManager azureManager;

    /** LiveData for job list. */
    public final B_2 jobsLiveData;

    public final B_2 progressLiveData;

    /** ArrayList of job items for the adapter. */
    public final ArrayList<AdapterMPJobModel> jobs;

    /** Name of the master data file saved under the base directory. */
    public String fileName;

    /** Pagination: last & current pages, and page size. */
    public int lastPage;
    /**
     * currentPage starts at 0, meaning nothing has been fetched. lastPage starts at 1 and
     * pageLimit is fixed at 50.
     */
    public int currentPage;
    public final int pageLimit;

    /** Set when navigating away from the list. */
    public boolean shouldNavigate;

    /** Progress status; set to END when the service-type import fails. */
    public final B_2 errorLiveData;

    /** The service-type download status (START / END): errorLiveData under the name the list screen reads. */
    public final B_2 downloadStatusLiveData;

    public MaintenanceListViewModel(
            MPMaintenanceDomain mpMaintenanceDomain,
            ServiceTypeRepository masterDataDomain,
            AzureManager azureManager,
            FileDownloader fileManager
    ) {
        // All four dependencies are required.
        V4.e_2.f(mpMaintenanceDomain, "mpMaintenanceDomain");
        V4.e_2.f(masterDataDomain, "masterDataDomain");
        V4.e_2.f(azureManager, "azureManager");
        V4.e_2.f(fileManager, "fileManager");

        this.mpMaintenanceDomain = mpMaintenanceDomain;
        this.masterDataDomain = masterDataDomain;
        this.azureManager = azureManager;
        this.fileManager = fileManager;

        this.jobsLiveData = new B_2();
        this.jobs = new ArrayList<>();

        this.lastPage = 1;
        this.pageLimit = 50;
        this.progressLiveData = new B_2();
        this.errorLiveData = new B_2();
        this.downloadStatusLiveData = this.errorLiveData;
    }

    /**
     * Loads the current page of the maintenance list, starting at page 1.
     */
    public final void fetchPage() {
        // Page 0 means nothing was fetched yet, so the first call moves to page 1. Later calls
        // load whatever currentPage holds, which the scroll listener advances beforehand.
        if (this.currentPage == 0) {
            this.currentPage = currentPage + 1;
        }
        this.progressStatusModel.i(new ProgressStatusModel(ProgressStatus.START));

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // START is posted before JobListLoader is started in the view model's scope, so progress
        // is signalled before the request.
        v_2.h(scope, kotlinx.coroutines.internal.k_2.a, new JobListLoader(this, null), 2);
    }
}
