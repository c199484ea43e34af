/*
 * Drives a RecyclerView in one of two modes: mode 0 shows settings rows in OptionViewHolder, and
 * any other mode shows help rows in HelpOptionViewHolder. options holds numeric codes, and
 * onBindViewHolder maps each code to an icon, title and subtitle and attaches an
 * ActionClickListener2 built from the code. context and options must be assigned before use,
 * because the getters and binders fail while they are null. Both modes inflate the same layout and
 * look up the same three view ids.
 */
package app.settings;

import V4.e_2;

import app.attachment.ActionClickListener2;
import app.base.BaseFragment;
import app.help.HelpOptionViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before binding; getContext fails while it is null.
     */
    public Context context;
    /**
     * Numeric option codes, one per row; getItemCount and onBindViewHolder fail while it is null.
     */
    public List options;
    public BaseFragment listener;
    /**
     * Final, so the holder class made in onCreateViewHolder always matches the cast in
     * onBindViewHolder of the same adapter.
     */
    public final int mode;

    public OptionsAdapter(int mode) {
        this.mode = mode;
    }

    public final Context getContext() {
        // Both branches behave the same: they return context or, when it is unset, call e_2.l with
        // the field name and reach throw null, which raises NullPointerException if e_2.l returns.
        switch (mode) {
            case 0:
                 {
                    Context ctx = context;
                    if (ctx != null) return ctx;
                    e_2.l("context");
                            throw null;
                }
            default:
                 {
                    Context ctx = context;
                    if (ctx != null) return ctx;
                    e_2.l("context");
                            throw null;
                }
        }
    }

    /**
     * position here is the option code taken from the list, not the adapter position, as every
     * call in onBindViewHolder shows. This method passes 2 and bindHelpItem passes 3, so the two
     * row kinds give the listener different values.
     */
    public void bindSettingItem(OptionViewHolder holder, int position) {
        e_2.f(holder, "holder");
        holder.itemView.setOnClickListener(new ActionClickListener2(position, 2, this));
    }

    /**
     * Same as bindSettingItem, with 3 as the listener's middle argument.
     */
    public void bindHelpItem(HelpOptionViewHolder holder, int position) {
        e_2.f(holder, "holder");
        holder.itemView.setOnClickListener(new ActionClickListener2(position, 3, this));
    }

    @Override
    public final int getItemCount() {
        // The count is the size of options; the branches differ only in the name passed to e_2.l
        // when options is unset.
        switch (mode) {
            case 0:
                 {
                    List items = options;
                    if (items != null) return items.size();
                            e_2.l("settingOptions");
                            throw null;
                }
            default:
                 {
                    List items = options;
                    if (items != null) return items.size();
                            e_2.l("helpOptions");
                            throw null;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of the other class would throw ClassCastException in the cast below; holders
        // made by this adapter match because mode never changes.
        switch (mode) {
            case 0:
                 {
                    OptionViewHolder holder = (OptionViewHolder) viewHolder;
                    e_2.f(holder, "holder");
                    List items = options;
                    if (items == null) {
                        e_2.l("settingOptions");
                        throw null;
                    }
                    // Each element must be a Number, and its int value, not the position, picks
                    // the row. Example: with options [3, 0], position 0 gets the code-3 resources
                    // and bindSettingItem(holder, 3).
                    int intValue = ((Number) items.get(position)).intValue();
                    TextView subtitle = holder.subtitle;
                    TextView title = holder.title;
                    View icon = holder.icon;
                    // Codes 0 to 5 each set an icon background, title and subtitle and a listener;
                    // any other code sets nothing and attaches no listener.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 4) {
                                        if (intValue == 5) {
                                            icon.setBackgroundResource(2131231453);
                                            title.setText(getContext().getString(2132018370));
                                            subtitle.setText(getContext().getString(2132018261));
                                            bindSettingItem(holder, 5);
                                        }
                                    } else {
                                        icon.setBackgroundResource(2131231438);
                                        title.setText(getContext().getString(2132018367));
                                        subtitle.setText(getContext().getString(2132018255));
                                        bindSettingItem(holder, 4);
                                    }
                                } else {
                                    icon.setBackgroundResource(2131231399);
                                    title.setText(getContext().getString(2132018660));
                                    subtitle.setText(getContext().getString(2132018113));
                                    bindSettingItem(holder, 3);
                                }
                            } else {
                                icon.setBackgroundResource(2131231480);
                                title.setText(getContext().getString(2132018365));
                                subtitle.setText(getContext().getString(2132018252));
                                bindSettingItem(holder, 2);
                            }
                        } else {
                            icon.setBackgroundResource(2131231451);
                            title.setText(getContext().getString(2132018362));
                            subtitle.setText(getContext().getString(2132018268));
                            bindSettingItem(holder, 1);
                        }
                    } else {
                        icon.setBackgroundResource(2131231441);
                        title.setText(getContext().getString(2132018364));
                        subtitle.setText(getContext().getString(2132018259));
                        bindSettingItem(holder, 0);
                    }
                    break;
                }
            default:
                 {
                    // Help mode applies the same scheme with its own resources. Codes are tested
                    // in the order 0, 1, 2, 4, 3, 5, which changes nothing, since each test is for
                    // a distinct value.
                    HelpOptionViewHolder holder = (HelpOptionViewHolder) viewHolder;
                    e_2.f(holder, "holder");
                    List items = options;
                    if (items == null) {
                        e_2.l("helpOptions");
                        throw null;
                    }
                    // As in mode 0, the list must hold Numbers and position must be within its
                    // size, or List.get throws.
                    int intValue = ((Number) items.get(position)).intValue();
                    TextView subtitle = holder.subtitle;
                    TextView title = holder.title;
                    View icon = holder.icon;
                    if (intValue == 0) {
                        icon.setBackgroundResource(2131231473);
                        title.setText(getContext().getString(2132018290));
                        subtitle.setText(getContext().getString(2132018254));
                        bindHelpItem(holder, 0);
                    } else if (intValue == 1) {
                        icon.setBackgroundResource(2131231437);
                        title.setText(getContext().getString(2132018287));
                        subtitle.setText(getContext().getString(2132018253));
                        bindHelpItem(holder, 1);
                    } else if (intValue == 2) {
                        icon.setBackgroundResource(2131231458);
                        title.setText(getContext().getString(2132018311));
                        subtitle.setText(getContext().getString(2132018262));
                        bindHelpItem(holder, 2);
                    } else if (intValue == 4) {
                        icon.setBackgroundResource(2131231479);
                        title.setText(getContext().getString(2132018344));
                        subtitle.setText(getContext().getString(2132018263));
                        bindHelpItem(holder, 4);
                    } else if (intValue == 3) {
                        icon.setBackgroundResource(2131231445);
                        title.setText(getContext().getString(2132018368));
                        subtitle.setText(getContext().getString(2132018257));
                        bindHelpItem(holder, 3);
                    } else if (intValue == 5) {
                        icon.setBackgroundResource(2131231478);
                        title.setText(getContext().getString(2132018280));
                        subtitle.setText(getContext().getString(2132018256));
                        bindHelpItem(holder, 5);
                    }
                    // Codes outside 0 to 5 reach here with nothing bound.
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // viewType is ignored: the holder class depends only on mode.
        switch (mode) {
            case 0:
                 {
                    e_2.f(group, "parent");
                    // Passing the parent with attachToRoot false gives the view the parent's
                    // layout params and leaves attaching to RecyclerView.
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558634, group, false);
                    e_2.c(view);
                    OptionViewHolder holder = new OptionViewHolder(view);
                    // Each lookup is cast, so a layout whose view at this id is of another type
                    // throws ClassCastException.
                    View view1 = view.findViewById(2131362280);
                    e_2.e(view1, "findViewById(...)");
                    holder.icon = (ImageView) view1;
                    View view2 = view.findViewById(2131362879);
                    e_2.e(view2, "findViewById(...)");
                    holder.title = (TextView) view2;
                    View view3 = view.findViewById(2131362815);
                    e_2.e(view3, "findViewById(...)");
                    holder.subtitle = (TextView) view3;
                    // Returned with all three views set, which onBindViewHolder relies on when it
                    // writes to them.
                    return holder;
                }
            default:
                 {
                    e_2.f(group, "parent");
                    // Help mode inflates the same layout and ids, differing only in the holder
                    // class.
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558634, group, false);
                    e_2.c(view);
                    HelpOptionViewHolder holder = new HelpOptionViewHolder(view);
                    View view1 = view.findViewById(2131362280);
                    e_2.e(view1, "findViewById(...)");
                    holder.icon = (ImageView) view1;
                    View view2 = view.findViewById(2131362879);
                    e_2.e(view2, "findViewById(...)");
                    holder.title = (TextView) view2;
                    View view3 = view.findViewById(2131362815);
                    e_2.e(view3, "findViewById(...)");
                    holder.subtitle = (TextView) view3;
                    return holder;
                }
        }
    }
}
