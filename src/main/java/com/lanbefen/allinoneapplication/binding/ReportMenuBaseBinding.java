/*
 * Holds twelve menu TextViews for the super distributor screen as final fields, each set once in
 * the constructor. Compared with DistributorFragmentBinding, it has no plain balance reverse
 * entry, only the reverse request and the reverse request report.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the super distributor menu, under the names SuperDistributorFragment reads. The stock
 * report entry opens the balance request report.
 */
public abstract class ReportMenuBaseBinding extends ViewDataBinding {
  public final TextView balanceReportButton;

  public final TextView balanceRequestButton;

  public final TextView balanceReverseRequestButton;

  public final TextView balanceReverseRequestReportButton;

  public final TextView cashCollectionButton;

  public final TextView cashCollectionReportButton;

  public final TextView downlineListButton;

  public final TextView searchNumberButton;

  public final TextView balanceRequestReportButton;

  public final TextView commissionStructureButton;

  public final TextView complaintReportButton;

  public final TextView salesSummaryReportButton;

  /**
   * All twelve parameters are TextViews, so a subclass that passes them out of order still
   * compiles but opens the wrong screen. The order must match this list exactly; btnCommiStructure
   * is the seventh parameter even though its field is assigned later.
   */
  protected ReportMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBalanceReport, TextView btnBalanceRequest, TextView btnBalanceReverseRequest,
      TextView btnBalanceReverseRequestReport, TextView btnCashCollection,
      TextView btnCashCollectionReport, TextView btnCommiStructure, TextView btnDownlineList,
      TextView btnSalesSummaryReport, TextView btnSearchNumber, TextView btnStockReport,
      TextView btnViewCompliant) {
    // The ViewDataBinding constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceReportButton = btnBalanceReport;
    this.balanceRequestButton = btnBalanceRequest;
    this.balanceReverseRequestButton = btnBalanceReverseRequest;
    this.balanceReverseRequestReportButton = btnBalanceReverseRequestReport;
    this.cashCollectionButton = btnCashCollection;
    this.cashCollectionReportButton = btnCashCollectionReport;
    this.downlineListButton = btnDownlineList;
    this.searchNumberButton = btnSearchNumber;
    this.balanceRequestReportButton = btnStockReport;
    this.commissionStructureButton = btnCommiStructure;
    this.complaintReportButton = btnViewCompliant;
    this.salesSummaryReportButton = btnSalesSummaryReport;
  }
}
