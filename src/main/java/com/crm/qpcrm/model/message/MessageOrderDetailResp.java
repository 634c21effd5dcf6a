/*
 * Holds one order-detail response as plain mutable values: a status code and message, plus a
 * DataBean with a title and an InfoBean. The InfoBean carries a single order header, a list of
 * trace entries and a list of goods lines. Every class only stores what its setters receive and
 * returns it from its getters, with no validation, copying or derived values. All nested types are
 * static and have only the implicit no-argument constructor, and every field starts at 0 or null
 * until set.
 */
package com.crm.qpcrm.model.message;

import java.util.List;

public class MessageOrderDetailResp {

    /**
     * A plain int with no defined set of codes here, so an unset status and an explicit 0 cannot
     * be told apart.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so the path getData().getInfo().getOrder_info() needs a null
     * check at each step on a partially filled response.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private InfoBean info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * One header object with two lists; the header field and the lists are independent, so a
         * response may carry goods lines or trace entries while order_info is null.
         */
        public static class InfoBean {

            private OrderInfoBean order_info;
            /**
             * The list getters return the stored list objects themselves, not copies, so a caller
             * that sorts or filters a returned list changes this bean; unset lists are null rather
             * than empty.
             */
            private List<OrderTraceBean> order_trace;
            private List<OrderGoodsBean> order_goods;

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public void setOrder_info(OrderInfoBean order_info) {
                this.order_info = order_info;
            }

            public List<OrderTraceBean> getOrder_trace() {
                return order_trace;
            }

            public void setOrder_trace(List<OrderTraceBean> order_trace) {
                this.order_trace = order_trace;
            }

            public List<OrderGoodsBean> getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(List<OrderGoodsBean> order_goods) {
                this.order_goods = order_goods;
            }

            /**
             * The order header, mixing int ids, flags and statuses with text names, phones,
             * address parts and money values; none of the fields depend on one another in this
             * class.
             */
            public static class OrderInfoBean {
                /**
                 * Stored as an int, not a boolean, so any value is accepted and nothing here
                 * limits it to 0 or 1.
                 */
                private int is_pay;
                /**
                 * Kept as int, so the largest value it can hold is 2147483647, and anything larger
                 * cannot be stored here without overflow.
                 */
                private int pay_at;
                private int point;
                /**
                 * Same int range as pay_at; 0 is both the default and a possible stored value.
                 */
                private int created_at;
                private int user_id;
                /**
                 * The buyer-side and agent-side name, company and phone fields are separate
                 * Strings; nothing copies one set into the other or falls back between them when
                 * one is null.
                 */
                private String user_true_name;
                private String user_company_name;
                private String user_phone;
                private String agent_true_name;
                private String agent_company_name;
                private String agent_phone;
                /**
                 * The numeric id and the text order_no are both stored, and OrderTraceBean carries
                 * the same pair; nothing here checks that a trace entry's order_no matches this
                 * header's.
                 */
                private int id;
                private String order_no;
                private String recipient;
                private String recipient_mobile;
                /**
                 * The three region ids are int while pcd_name is text; they are set independently,
                 * so changing an id does not update pcd_name.
                 */
                private int province_id;
                private int city_id;
                private int areas_id;
                private String address;
                private String pcd_name;
                /**
                 * Money values are Strings, so adding them directly concatenates: amount "10.00" +
                 * express_fee "5.00" gives "10.005.00"; parsing with new BigDecimal first gives
                 * 15.00.
                 */
                private String amount;
                /**
                 * Like the other money fields, this is text with no relation enforced here to
                 * amount, real_amount or pay_amount; any arithmetic between them is done by
                 * callers.
                 */
                private String refund_amount;
                private String real_amount;
                private String express_fee;
                private String pay_amount;
                /**
                 * Typed as Object, so any value can be stored; a caller that needs text must check
                 * the runtime type with instanceof before casting, or a ClassCastException
                 * follows.
                 */
                private Object remark;

                private String company_alias;
                /**
                 * The order, refund, refund-goods and exchange statuses and the order type are
                 * plain ints with no allowed values defined in this class; comparisons against
                 * specific codes happen elsewhere.
                 */
                private int order_status;
                private int refund_status;
                private int refund_goods_status;
                private int exchange_status;
                private int order_type;

                /**
                 * These two remarks are String, unlike the remark field above, which is Object, so
                 * they can be read without a type check.
                 */
                private String user_remark;
                private String seller_remark;

                /**
                 * A plain int; nothing here relates it to the agent name, company or phone fields.
                 */
                private int seller_id;

                /**
                 * Accessors keep the underscore field names, such as getOrder_no, so bean-property
                 * tools see properties named like order_no.
                 */
                public String getOrder_no() {
                    return order_no;
                }

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getRefund_amount() {
                    return refund_amount;
                }

                public void setRefund_amount(String refund_amount) {
                    this.refund_amount = refund_amount;
                }

                public String getReal_amount() {
                    return real_amount;
                }

                public void setReal_amount(String real_amount) {
                    this.real_amount = real_amount;
                }

                public String getExpress_fee() {
                    return express_fee;
                }

                public void setExpress_fee(String express_fee) {
                    this.express_fee = express_fee;
                }

                public String getPay_amount() {
                    return pay_amount;
                }

                public void setPay_amount(String pay_amount) {
                    this.pay_amount = pay_amount;
                }

                public int getIs_pay() {
                    return is_pay;
                }

                public void setIs_pay(int is_pay) {
                    this.is_pay = is_pay;
                }

                public int getPay_at() {
                    return pay_at;
                }

                public void setPay_at(int pay_at) {
                    this.pay_at = pay_at;
                }

                public int getPoint() {
                    return point;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                /**
                 * Returns whatever object was stored, or null, with its runtime type unknown to
                 * this class.
                 */
                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public String getUser_remark() {
                    return user_remark;
                }

                public void setUser_remark(String user_remark) {
                    this.user_remark = user_remark;
                }

                public String getSeller_remark() {
                    return seller_remark;
                }

                public void setSeller_remark(String seller_remark) {
                    this.seller_remark = seller_remark;
                }

                public int getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(int created_at) {
                    this.created_at = created_at;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public String getUser_true_name() {
                    return user_true_name;
                }

                public void setUser_true_name(String user_true_name) {
                    this.user_true_name = user_true_name;
                }

                public String getUser_company_name() {
                    return user_company_name;
                }

                public void setUser_company_name(String user_company_name) {
                    this.user_company_name = user_company_name;
                }

                public String getUser_phone() {
                    return user_phone;
                }

                public void setUser_phone(String user_phone) {
                    this.user_phone = user_phone;
                }

                public String getCompany_alias() {
                    return company_alias;
                }

                public void setCompany_alias(String company_alias) {
                    this.company_alias = company_alias;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public int getRefund_status() {
                    return refund_status;
                }

                public void setRefund_status(int refund_status) {
                    this.refund_status = refund_status;
                }

                public int getRefund_goods_status() {
                    return refund_goods_status;
                }

                public void setRefund_goods_status(int refund_goods_status) {
                    this.refund_goods_status = refund_goods_status;
                }

                public int getExchange_status() {
                    return exchange_status;
                }

                public void setExchange_status(int exchange_status) {
                    this.exchange_status = exchange_status;
                }

                public int getSeller_id() {
                    return seller_id;
                }

                public void setSeller_id(int seller_id) {
                    this.seller_id = seller_id;
                }

                public String getAgent_true_name() {
                    return agent_true_name;
                }

                public void setAgent_true_name(String agent_true_name) {
                    this.agent_true_name = agent_true_name;
                }

                public String getAgent_company_name() {
                    return agent_company_name;
                }

                public void setAgent_company_name(String agent_company_name) {
                    this.agent_company_name = agent_company_name;
                }

                public String getAgent_phone() {
                    return agent_phone;
                }

                public void setAgent_phone(String agent_phone) {
                    this.agent_phone = agent_phone;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRecipient() {
                    return recipient;
                }

                public void setRecipient(String recipient) {
                    this.recipient = recipient;
                }

                public String getRecipient_mobile() {
                    return recipient_mobile;
                }

                public void setRecipient_mobile(String recipient_mobile) {
                    this.recipient_mobile = recipient_mobile;
                }

                public int getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(int province_id) {
                    this.province_id = province_id;
                }

                public int getCity_id() {
                    return city_id;
                }

                public void setCity_id(int city_id) {
                    this.city_id = city_id;
                }

                public int getAreas_id() {
                    return areas_id;
                }

                public void setAreas_id(int areas_id) {
                    this.areas_id = areas_id;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getPcd_name() {
                    return pcd_name;
                }

                public void setPcd_name(String pcd_name) {
                    this.pcd_name = pcd_name;
                }

            }

            /**
             * One entry of the order's trace list; the class itself has no time field, so any
             * ordering of entries comes from the position in the list it arrives in.
             */
            public static class OrderTraceBean {

                private int id;
                private String order_no;
                /**
                 * Both operator values are plain ints with no allowed values defined here; 0 is
                 * both the default and a storable value.
                 */
                private int operator_type;
                private int operator_status;
                private String description;
                /**
                 * A String here, while OrderInfoBean.remark is Object, so the two remark fields
                 * cannot be read the same way.
                 */
                private String remark;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public int getOperator_type() {
                    return operator_type;
                }

                public void setOperator_type(int operator_type) {
                    this.operator_type = operator_type;
                }

                public int getOperator_status() {
                    return operator_status;
                }

                public void setOperator_status(int operator_status) {
                    this.operator_status = operator_status;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * One purchased line of the order, with int ids and quantities and text codes, prices,
             * titles and image name.
             */
            public static class OrderGoodsBean {
                private int goods_id;
                private String goods_code;
                /**
                 * Prices are text; a line's price times quantity has to be computed by the caller,
                 * for example new BigDecimal("2.50").multiply(BigDecimal.valueOf(3)) gives 7.50,
                 * and nothing here computes or compares that against goods_amount or
                 * goods_total_amount.
                 */
                private String goods_unit_price;
                private String pay_unit_price;
                /**
                 * Quantities are int, so negative values are accepted by the setters and an unset
                 * quantity reads 0.
                 */
                private int goods_quantity;
                private int goods_promotion_quantity;
                private String goods_amount;
                private String goods_total_amount;
                /**
                 * The standard id and standard title are set separately; nothing keeps them
                 * describing the same standard.
                 */
                private int goods_standard_id;
                private String goods_title;
                private String goods_standard_title;
                private String goods_business_price;
                private String image_name;
                /**
                 * Stored as a single String; any structure inside it is left to whoever reads it.
                 */
                private String subclass_promotion;

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_unit_price() {
                    return goods_unit_price;
                }

                public void setGoods_unit_price(String goods_unit_price) {
                    this.goods_unit_price = goods_unit_price;
                }

                public String getPay_unit_price() {
                    return pay_unit_price;
                }

                public void setPay_unit_price(String pay_unit_price) {
                    this.pay_unit_price = pay_unit_price;
                }

                public int getGoods_quantity() {
                    return goods_quantity;
                }

                public void setGoods_quantity(int goods_quantity) {
                    this.goods_quantity = goods_quantity;
                }

                public int getGoods_promotion_quantity() {
                    return goods_promotion_quantity;
                }

                public void setGoods_promotion_quantity(int goods_promotion_quantity) {
                    this.goods_promotion_quantity = goods_promotion_quantity;
                }

                public String getGoods_amount() {
                    return goods_amount;
                }

                public void setGoods_amount(String goods_amount) {
                    this.goods_amount = goods_amount;
                }

                public String getGoods_total_amount() {
                    return goods_total_amount;
                }

                public void setGoods_total_amount(String goods_total_amount) {
                    this.goods_total_amount = goods_total_amount;
                }

                public int getGoods_standard_id() {
                    return goods_standard_id;
                }

                public void setGoods_standard_id(int goods_standard_id) {
                    this.goods_standard_id = goods_standard_id;
                }

                public String getGoods_title() {
                    return goods_title;
                }

                public void setGoods_title(String goods_title) {
                    this.goods_title = goods_title;
                }

                public String getGoods_business_price() {
                    return goods_business_price;
                }

                public void setGoods_business_price(String goods_business_price) {
                    this.goods_business_price = goods_business_price;
                }

                public String getImage_name() {
                    return image_name;
                }

                public void setImage_name(String image_name) {
                    this.image_name = image_name;
                }

                public String getGoods_standard_title() {
                    return goods_standard_title;
                }

                public void setGoods_standard_title(String goods_standard_title) {
                    this.goods_standard_title = goods_standard_title;
                }

                public String getSubclass_promotion() {
                    return subclass_promotion;
                }

                public void setSubclass_promotion(String subclass_promotion) {
                    this.subclass_promotion = subclass_promotion;
                }
            }
        }
    }
}
