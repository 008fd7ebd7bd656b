/*
 * Models one page of a medical-history list: page and total_pages describe the slice, and items
 * holds its entries. Each MedicalHistoryDetailBean carries an int type plus four optional
 * payloads: diagnosis, course, prescription and sheet. The is…Show helpers pair a type value with
 * a non-null payload, so a caller can find the one payload to render. A few getters derive display
 * values instead of returning the raw field: a millisecond timestamp, a purchase-status label, a
 * satisfaction label and a count as text.
 */
package com.zk120.aportal.bean;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistoryDetailListBean {
    /**
     * The page index and page count are stored exactly as set, with no check between them, so a
     * page above total_pages is kept unchanged.
     */
    private int page;
    private int total_pages;
    /**
     * The getter returns this same list reference, not a copy, and it is null until setItems is
     * called.
     */
    private List<MedicalHistoryDetailBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<MedicalHistoryDetailBean> getItems() {
        return items;
    }

    public void setItems(List<MedicalHistoryDetailBean> items) {
        this.items = items;
    }

    /**
     * One history entry. The type field decides which one of the four nested payloads is meant to
     * be shown.
     */
    public static class MedicalHistoryDetailBean {


        /**
         * Only the values 1 to 4 are read by the is…Show helpers: 1 for diagnosis, 2 for course, 3
         * for prescription and 4 for sheet. Any other value, including the default 0, turns all
         * four off.
         */
        private int type;
        /**
         * Stored in seconds. Scaling happens only on read, in getCreated_at.
         */
        private long created_at;
        private SheetBean sheet;
        private CourseBean course;
        private PrescriptionBean prescription;
        private DiagnosisBean diagnosis;



        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        //秒转毫秒
        public long getCreated_at() {
            // Worked example: a stored 1500 returns 1,500,000. The setter stores its argument
            // unscaled, so setCreated_at(getCreated_at()) multiplies the value by 1000 a second
            // time.
            return created_at*1000;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public SheetBean getSheet() {
            return sheet;
        }

        public void setSheet(SheetBean sheet) {
            this.sheet = sheet;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public PrescriptionBean getPrescription() {
            return prescription;
        }

        public void setPrescription(PrescriptionBean prescription) {
            this.prescription = prescription;
        }

        public DiagnosisBean getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(DiagnosisBean diagnosis) {
            this.diagnosis = diagnosis;
        }

        /**
         * Both conditions are needed, because a matching type can arrive with a null payload and a
         * payload can arrive under a different type. Each helper tests a different type value, so
         * at most one of the four returns true for an entry.
         */
        public boolean isDiagnosisShow(){
           return  type ==1&&diagnosis !=null;
        }

        /**
         * True only for type 2 with a non-null course.
         */
        public boolean isCourseShow(){
            return  type ==2&&course !=null;
        }

        /**
         * True only for type 3 with a non-null prescription.
         */
        public boolean isPrescriptionShow(){
            return  type ==3&&prescription !=null;
        }

        /**
         * True only for type 4 with a non-null sheet.
         */
        public boolean isSheetShow(){
            return  type ==4&&sheet !=null;
        }



        /**
         * Payload for type-1 entries. It holds a text description, three image URLs and the id of
         * the record it belongs to.
         */
        public static class DiagnosisBean {

            private int id;
            private String description;
            /**
             * This is separate from the outer entry's type. isDiagnosisShow reads only the outer
             * one.
             */
            private int type;
            private String tongue_base_url;
            private String furred_tongue_url;
            private String diagnose_url;
            private int archive_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTongue_base_url() {
                return tongue_base_url;
            }

            public void setTongue_base_url(String tongue_base_url) {
                this.tongue_base_url = tongue_base_url;
            }

            public String getFurred_tongue_url() {
                return furred_tongue_url;
            }

            public void setFurred_tongue_url(String furred_tongue_url) {
                this.furred_tongue_url = furred_tongue_url;
            }

            public String getDiagnose_url() {
                return diagnose_url;
            }

            public void setDiagnose_url(String diagnose_url) {
                this.diagnose_url = diagnose_url;
            }

            public int getArchive_id() {
                return archive_id;
            }

            public void setArchive_id(int archive_id) {
                this.archive_id = archive_id;
            }
        }
        /**
         * Payload for type-3 entries. It holds ids, prices, counts and status, plus two helpers
         * that turn numbers into display text.
         */
        public static class PrescriptionBean {

            private int id;
            private String diseases;
            private int total_count;
            private String symptons;
            private int doctor_id;
            private int provider_id;
            private int order_status;
            private String logo_url;
            /**
             * This is a String here, unlike the long-seconds created_at on the enclosing entry,
             * which is the only one scaled to milliseconds.
             */
            private String created_at;
            /**
             * drug_base_price is a double while diagnosis_price is a float, so the two prices are
             * held at different precisions.
             */
            private double drug_base_price;
            private float diagnosis_price;
            private int show_type;
            private int prescription_type;
            private int type;
            private int after_total_weight;
            private int processing_fee;
            /**
             * percent is kept as text, not as a number.
             */
            private String percent;
            private int prescription_id;
            private String prescription_type_str;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The count is turned into text by string concatenation. For example, 12 gives "12",
             * and the default 0 gives "0".
             */
            public String getTotalCountString() {
                return total_count +"";
            }
            public int getTotal_count() {
                return total_count;
            }
            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }
            public float getDiagnosis_price() {
                return diagnosis_price;
            }
            public void setDiagnosis_price(float diagnosis_price) {
                this.diagnosis_price = diagnosis_price;
            }
            public int getType() {
                return type;
            }
            public void setType(int type) {
                this.type = type;
            }
            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }
            public String getDiseases() {
                return diseases;
            }
            public void setDiseases(String diseases) {
                this.diseases = diseases;
            }
            public String getSymptons() {
                return symptons;
            }
            public void setSymptons(String symptons) {
                this.symptons = symptons;
            }
            public String getOrderStatusString() {
                // The range 1 to 4 inclusive gives "已购药". Anything else, such as 0, 5 or a
                // negative value, gives "未购药".
                return order_status>=1&&order_status<=4?"已购药":"未购药";
            }
            public int getOrder_status() {
                return order_status;
            }
            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }
            public int getAfter_total_weight() {
                return after_total_weight;
            }

            public void setAfter_total_weight(int after_total_weight) {
                this.after_total_weight = after_total_weight;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
            public int getDoctor_id() {
                return doctor_id;
            }
            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }
            public double getDrug_base_price() {
                return drug_base_price;
            }
            public void setDrug_base_price(double drug_base_price) {
                this.drug_base_price = drug_base_price;
            }
            public String getLogo_url() {
                return logo_url;
            }
            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }
            public String getPercent() {
                return percent;
            }
            public void setPercent(String percent) {
                this.percent = percent;
            }
            public int getPrescription_id() {
                return prescription_id;
            }
            public void setPrescription_id(int prescription_id) {
                this.prescription_id = prescription_id;
            }
            public int getPrescription_type() {
                return prescription_type;
            }
            public void setPrescription_type(int prescription_type) {
                this.prescription_type = prescription_type;
            }
            public String getPrescription_type_str() {
                return prescription_type_str;
            }
            public void setPrescription_type_str(String prescription_type_str) {
                this.prescription_type_str = prescription_type_str;
            }
            public int getProcessing_fee() {
                return processing_fee;
            }
            public void setProcessing_fee(int processing_fee) {
                this.processing_fee = processing_fee;
            }
            public int getProvider_id() {
                return provider_id;
            }
            public void setProvider_id(int provider_id) {
                this.provider_id = provider_id;
            }
            public int getShow_type() {
                return show_type;
            }
            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }
        }
        /**
         * Payload for type-2 entries. It holds symptom text, diseases, a treatment plan and
         * photos.
         */
        public static class CourseBean {


            private int id;
            private String symptom_description;

            private String diseases;
            private String symptons;
            private String treatment_project;
            /**
             * Declared as a concrete ArrayList, so setPhotos accepts only an ArrayList and not any
             * List.
             */
            private ArrayList<String> photos;


            public int getId() {
                return id;
            }


            public void setId(int id) {
                this.id = id;
            }


            public String getSymptom_description() {
                return symptom_description;
            }


            public void setSymptom_description(String symptom_description) {
                this.symptom_description = symptom_description;
            }


            public String getDiseases() {
                return diseases;
            }


            public void setDiseases(String diseases) {
                this.diseases = diseases;
            }


            public String getSymptons() {
                return symptons;
            }


            public void setSymptons(String symptons) {
                this.symptons = symptons;
            }


            public String getTreatment_project() {
                return treatment_project;
            }


            public void setTreatment_project(String treatment_project) {
                this.treatment_project = treatment_project;
            }


            public ArrayList<String> getPhotos() {
                // This returns the stored list itself, so changes made by the caller show up in
                // this bean.
                return photos;
            }


            public void setPhotos(ArrayList<String> photos) {
                this.photos = photos;
            }


        }
        /**
         * Payload for type-4 entries. It holds free-text answers, a satisfaction code and the same
         * three image-URL fields that DiagnosisBean has.
         */
        public static class SheetBean {

            private int id;
            private String body_feeling;
            private String improved;
            private String no_improve;
            private String new_symptoms;
            /**
             * This is a numeric code. getDiagnosisExperienceString maps it to a label.
             */
            private int diagnosis_experience;
            private String tongue_base_url;
            private String furred_tongue_url;
            private String diagnose_url;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBody_feeling() {
                return body_feeling;
            }

            public void setBody_feeling(String body_feeling) {
                this.body_feeling = body_feeling;
            }

            public String getImproved() {
                return improved;
            }

            public void setImproved(String improved) {
                this.improved = improved;
            }

            public String getNo_improve() {
                return no_improve;
            }

            public void setNo_improve(String no_improve) {
                this.no_improve = no_improve;
            }

            public String getNew_symptoms() {
                return new_symptoms;
            }

            public void setNew_symptoms(String new_symptoms) {
                this.new_symptoms = new_symptoms;
            }

            public String getDiagnosisExperienceString() {
                // Codes 1, 2 and 3 return their own label straight from the switch.
                switch (diagnosis_experience){
                    case 1:return "非常满意";
                    case 2:return "满意";
                    case 3:return "一般";

                }
                // This is reached for every other code, including the default 0, 4 and negatives.
                // For example, 0 gives "需要改善".
                return "需要改善";
            }

            public int getDiagnosis_experience() {
                return diagnosis_experience;
            }

            public void setDiagnosis_experience(int diagnosis_experience) {
                this.diagnosis_experience = diagnosis_experience;
            }

            public String getTongue_base_url() {
                return tongue_base_url;
            }

            public void setTongue_base_url(String tongue_base_url) {
                this.tongue_base_url = tongue_base_url;
            }

            public String getFurred_tongue_url() {
                return furred_tongue_url;
            }

            public void setFurred_tongue_url(String furred_tongue_url) {
                this.furred_tongue_url = furred_tongue_url;
            }

            public String getDiagnose_url() {
                return diagnose_url;
            }

            public void setDiagnose_url(String diagnose_url) {
                this.diagnose_url = diagnose_url;
            }
        }
    }

}
