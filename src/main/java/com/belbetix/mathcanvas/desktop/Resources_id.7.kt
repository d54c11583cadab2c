package com.belbetix.mathcanvas.desktop

// Indonesian string resources, keyed by resource id.
class Resources_id {

    /**
     * Fills the caller's map in place and returns nothing. The ids run without gaps from 102100 to
     * 102399. HashMap.put replaces any earlier value for the same key, so reusing an id elsewhere
     * silently overwrites the text.
     */
    private fun putIndonesianStrings8(map: HashMap<Int, String>) {
        // Lookups go by integer id, not by text. Any number of ids may share one text, and editing
        // one entry never changes another.
        map.put(102100, "Semua buku latihan sudah diunduh dan terbaru.")
        map.put(102101, "Kembali")
        map.put(102102, "Biografi singkat")
        map.put(102103, "Kontribusi utama bagi matematika")
        // Inside Kotlin string literals "\$" stands for a literal dollar sign, so the stored text
        // is "%1$s". Without the backslash, "$s" would be read as a string template referring to a
        // variable named s.
        map.put(102104, "Diraih pada %1\$s")
        map.put(
            102105,
            "Kartu milik Professor Euler sendiri berubah di setiap pencapaian pada jalan menuju Professor Euler."
        )
        // Positional specifiers take their argument by index, so a translation can move them
        // without the caller changing argument order. For example, 12 gives "Semua (12)".
        map.put(102106, "Semua (%1\$d)")
        map.put(102107, "Terkumpul (%1\$d)")
        map.put(102108, "Salam (%1\$d)")
        // The tier percentages and names here (15 Jerami through 100 Platinum) also appear in
        // 102128, 102203 and the single tier names at 102120–102127. Changing a threshold means
        // editing every one of these texts.
        map.put(
            102109,
            "Kumpulkan 15% (Jerami), 30% (Rumput kering), 45% (Kayu), 50% (Rubi), 55% (Perunggu), 70% (Perak), 85% (Emas), atau 100% (Platinum) poin kursus di seluruh buku latihannya."
        )
        map.put(102110, "Terkunci")
        // "%%" becomes one percent sign only when the text passes through a formatter. For
        // example, 50 and "Rubi" give "Capai 50% untuk Rubi".
        map.put(102111, "Capai %1\$d%% untuk %2\$s")
        map.put(102112, "Lihat koleksi")
        map.put(102113, "Buka kursus")
        // The first two slots are strings and the third is an integer. The counts can therefore
        // arrive preformatted while the percentage is formatted here. For example, "120", "400"
        // and 30 give "120 / 400 poin (30%)".
        map.put(102114, "%1\$s / %2\$s poin (%3\$d%%)")
        map.put(102115, "%1\$d%% poin kursus")
        map.put(102116, "Ketuk untuk biografi dan kontribusi")
        // Both slots are integers and %1 comes first. For example, 7 and 42 give "7 dari 42 kursus
        // terkumpul".
        map.put(102117, "%1\$d dari %2\$d kursus terkumpul")
        map.put(102118, "Kartu kursus (%1\$d)")
        map.put(102119, "Set kartu (%1\$d)")
        map.put(102120, "Perunggu")
        map.put(102121, "Emas")
        map.put(102122, "Rumput kering")
        map.put(102123, "Platinum")
        map.put(102124, "Rubi")
        map.put(102125, "Perak")
        map.put(102126, "Jerami")
        map.put(102127, "Kayu")
        map.put(
            102128,
            "15% Jerami · 30% Rumput kering · 45% Kayu · 50% Rubi · 55% Perunggu · 70% Perak · 85% Emas · 100% Platinum"
        )
        map.put(102129, "Kartu Koleksi")
        map.put(102130, "Mengapa %1\$s mewakili %2\$s")
        map.put(102131, "%1\$d dari %2\$d buku terpasang")
        map.put(102132, "Pasang semua buku setelah terbit untuk membuka kartu ini")
        map.put(102133, "Hanya matematikanya")
        map.put(102134, "Pencapaian terbuka!")
        map.put(102135, "Kartu Koleksi Terbuka!")
        map.put(102136, "Kartu Koleksi Naik Tingkat!")
        map.put(102137, "%1\$d dari %2\$d")
        map.put(102138, "Ambil semua")
        map.put(102139, "Karangan salam Profesor Euler diraih!")
        map.put(102140, "Karangan salam Profesor Euler meningkat!")
        map.put(102141, "Karangan salam penguasaan diraih!")
        map.put(102142, "Karangan salam penguasaan meningkat!")
        map.put(102143, "Hadiah berikutnya")
        map.put(102144, "Hebat!")
        map.put(102145, "Kisah baru kehidupan Euler terbuka")
        map.put(102146, "Langkah %1\$d dari %2\$d pada kartu Professor Euler")
        map.put(102147, "Set kartu terbuka!")
        map.put(102148, "Set kartu naik tingkat!")
        map.put(102149, "Buku latihan yang diterbitkan: %1\$d · diperiksa pukul %2\$s")
        map.put(102150, "Periksa buku latihan baru")
        map.put(
            102151,
            "Buku latihan baru tidak dapat diperiksa: tidak ada koneksi ke perpustakaan. Aplikasi akan mencoba lagi dengan sendirinya."
        )
        map.put(102152, "Memeriksa buku latihan baru…")
        map.put(
            102153,
            "Buku latihan baru tidak dapat diperiksa: perpustakaan menjawab dengan kesalahan %1\$d. Aplikasi akan mencoba lagi dengan sendirinya."
        )
        map.put(
            102154,
            "Versi aplikasi ini tidak dapat membaca daftar buku latihan yang baru. Perbarui Professor Euler."
        )
        map.put(102155, "%1\$d kursus · %2\$d tersedia sekarang")
        map.put(102156, "Persiapan untuk: %1\$s")
        map.put(102157, "Tujuan saya")
        map.put(102158, "Mengarah ke")
        map.put(102159, "Tidak ada kursus sebelumnya")
        map.put(102160, "Dibangun di atas")
        map.put(102161, "Mulai di sini")
        map.put(102162, "Semua bidang")
        map.put(102163, "Semua jenjang")
        map.put(102164, "Tidak ada kursus yang cocok dengan filter ini.")
        map.put(102165, "Kursus yang ditampilkan: %1\$d")
        map.put(102166, "Termudah dulu")
        map.put(102167, "Menurut jenjang")
        map.put(102168, "Kesulitan")
        // The upper bound 99 is fixed in the text rather than passed in. The same 1–99 range is
        // stated in 102218 and 102353.
        map.put(102169, "Kesulitan %1\$d dari 99")
        map.put(102170, "Abstraksi")
        map.put(102171, "Seberapa jauh objeknya dari bilangan dan bangun konkret.")
        map.put(102172, "Bekal awal")
        map.put(102173, "Seberapa banyak matematika sebelumnya yang perlu Anda kuasai.")
        map.put(102174, "Gagasan baru")
        map.put(102175, "Seberapa banyak gagasan baru dan asing yang dibawanya.")
        map.put(102176, "Pembuktian")
        map.put(102177, "Seberapa banyak ia meminta Anda membuktikan, dan seberapa sulit bukti-bukti itu.")
        map.put(102178, "Teknik")
        map.put(102179, "Seberapa panjang dan rumit perhitungan dan estimasinya.")
        map.put(102180, "%1\$s tidak dapat diunduh. Periksa koneksi, lalu coba lagi.")
        // Three string slots are filled in order: name, amount so far, total. For example,
        // "Aljabar", "3 MB" and "12 MB" give "Mengunduh Aljabar: 3 MB dari 12 MB".
        map.put(102181, "Mengunduh %1\$s: %2\$s dari %3\$s")
        map.put(102182, "%1\$s · Putaran %2\$d")
        map.put(102183, "Waktunya mengulang")
        map.put(102184, "Ujian Kursus %1\$d")
        map.put(102185, "Lulus")
        map.put(102186, "Pertanyaan diperiksa: %1\$d dari %2\$d")
        map.put(102187, "Ujian kualifikasi doktoral")
        map.put(102188, "Ujian akhir kursus negara bagian AS")
        map.put(102189, "Ujian negara bagian AS, kelas 6–8")
        map.put(102190, "Ujian universitas")
        map.put(102191, "Ujian Kursus")
        // The points slot is a string and the maximum is an integer. For example, 4, "7,5" and 10
        // give "Latihan 4: 7,5 dari 10 poin".
        map.put(102192, "Latihan %1\$d: %2\$s dari %3\$d poin")
        map.put(102193, "Aljabar dan teori bilangan")
        map.put(102194, "Kalkulus dan analisis")
        map.put(102195, "Matematika terapan dan komputasi")
        map.put(102196, "Bilangan dan aritmetika")
        map.put(102197, "Matematika diskret dan komputasi")
        map.put(102198, "Pemecahan masalah dan sejarah")
        map.put(102199, "Geometri dan topologi")
        map.put(102200, "Bukti, logika, dan himpunan")
        map.put(102201, "Peluang dan statistika")
        map.put(102202, "Saya sudah menyelesaikan unit ini")
        map.put(
            102203,
            "Poin sebuah topik adalah poin latihannya. Sebuah unit menambahkan putaran Ulangan Unit-nya, dan sebuah kursus menambahkan Ujian Kursus-nya. Bagian poin kursus yang telah Anda raih menentukan Kartu Koleksinya, dari Jerami pada 15 % hingga Platinum pada 100 %, setelah semua buku latihan kursus itu ada di perangkat ini. Mulai dari Rubi pada 50 % diperlukan pemeriksaan AI, karena nilai dari Anda sendiri memberi sedikit di bawah setengah."
        )
        map.put(102204, "Di mana poin dihitung")
        map.put(
            102205,
            "Setiap latihan memiliki kesulitan di dalam topiknya, dan latihan suatu topik tersusun menurut urutan itu. 1 sampai 3 dekat dengan contoh dengan pembahasan, 4 sampai 6 adalah pekerjaan rutin dengan kerumitan, 7 sampai 10 adalah tingkat ujian, hingga soal ujian tipikal yang tersulit."
        )
        map.put(102206, "Kesulitan dari 1 sampai 10")
        map.put(
            102207,
            "Penguasaan memberi tahu bahwa Anda dapat melanjutkan. Poin menunjukkan berapa banyak latihan yang telah Anda selesaikan. Keduanya dihitung terpisah."
        )
        // The laurel thresholds 50, 65, 80, 90 and 100 percent and their gem counts 0, 3, 6, 10
        // and 12 are repeated in the names at 102236–102240. Both places must change together.
        map.put(
            102208,
            "Terlepas dari poin dan bahan kartu, menguasai topik suatu kursus melalui latihan penguasaan menghadiahkan lambang laurel Romawi klasik pada potretnya—meningkat dari 50 % (Laurel Perunggu), 65 % (Laurel Perunggu (3 permata)), 80 % (Laurel Perak (6 permata)), dan 90 % (Laurel Emas (10 permata)) hingga 100 % (Laurel Kristal Transenden (12 permata)), mempertahankan setiap permata sebelumnya hingga lengkap 12 batu Choshen. Kartu Professor Euler mengenakan lima tahap yang sama dari 1.250 hingga 2.500 topik yang dikuasai (sekitar 30 kursus, dari sarjana hingga magister)."
        )
        map.put(102209, "Karangan daun salam penguasaan")
        map.put(
            102210,
            "Huruf adalah jenis latihan itu; huruf-hurufnya sama dengan huruf jenis latihan pada topik. Batang dan angka adalah kesulitannya. ◎ menandai latihan yang membuat jenisnya dikuasai dengan nilai penuh, dan tanda centang berarti jenis itu sudah dikuasai. Dalam Ulangan Unit atau Ujian Kursus, latihan menyebut topik yang dilatihnya."
        )
        map.put(102211, "Tanda pada sebuah latihan")
        map.put(
            102212,
            "Sebuah topik memiliki beberapa jenis latihan, masing-masing dengan contoh dengan pembahasannya. Topik dikuasai setelah Anda menyelesaikan satu latihan dari setiap jenis pada tingkat ujian dengan nilai penuh (3 dari 3). Tingkat ujian adalah kesulitan 7 atau lebih; bila suatu jenis tidak memiliki latihan sesulit itu, yang tersulit dari jenis itu yang dihitung. Anda tidak perlu mengerjakan semua latihan."
        )
        map.put(102213, "Menguasai sebuah topik")
        map.put(
            102214,
            "Aplikasi menyarankan latihan terbuka termudah dari jenis yang belum Anda kuasai, dan tidak pernah yang lebih mudah daripada yang sudah Anda selesaikan dari jenis itu. Anda selalu dapat memilih yang lain."
        )
        map.put(102215, "Latihan berikutnya")
        map.put(
            102216,
            "Latihan yang diselesaikan dengan nilai penuh memberi poin sebesar kesulitannya, 1 sampai 10. Diperiksa oleh AI (milik aplikasi atau aplikasi AI Anda sendiri): semuanya. Dinilai sendiri: sedikit di bawah setengah. Kurang dari nilai penuh belum memberi poin; Anda dapat memeriksanya lagi sesering yang Anda mau. Setiap latihan dihitung sekali, dengan hasil terbaiknya."
        )
        map.put(102217, "Poin")
        map.put(
            102218,
            "Setiap kartu termasuk salah satu dari delapan kelas nilai berdasarkan tingkat kesulitan resmi kursus (1–99): Umum, Tak Biasa, Langka, Heroik, Epik, Legendaris, Mitik, dan Transenden."
        )
        map.put(102219, "Kelas nilai kartu")
        // The five review intervals (1, 3, 7, 14 and 30 days) and the 70 percent pass mark are
        // written into this text. The same 70 percent appears again in 102264.
        map.put(
            102220,
            "Saat setiap topik sebuah unit dikuasai, atau Anda menyatakan telah menyelesaikan unit itu, Ulangan Unit-nya dimulai: lima putaran, yang jatuh tempo 1, 3, 7, 14, dan 30 hari kemudian, satu demi satu. Ujian Kursus lulus setelah latihan senilai 70 % poinnya diselesaikan dengan nilai penuh."
        )
        map.put(102221, "Ulangan Unit dan Ujian Kursus")
        map.put(
            102222,
            "Jalur bawaan, jalur karier, dan kombinasi matematika pilihan membentuk Set Kartu koleksi. Setiap kursus harus mencapai minimal 50%% (Rubi); kartu set mengambil tingkat terendah dan membuka karya seni khusus serta tulisan inspiratif."
        )
        map.put(102223, "Set kartu")
        map.put(102224, "Cara kerja penguasaan dan poin")
        map.put(102225, "Dikuasai dengan nilai penuh pada latihan %1\$s")
        map.put(102226, "Otomatis (%1\$s)")
        map.put(102227, "Karangan salam: %1\$d")
        map.put(102228, "Diperoleh terpisah dari poin dengan menguasai topik mata kuliah ini (50% hingga 100%).")
        map.put(102229, "%1\$s / %2\$s topik dikuasai (%3\$d%%)")
        // Three slots of mixed type: integer percent, string, then string topic count. For
        // example, 50, "Laurel Perunggu" and "120" give "50% · Laurel Perunggu (120 topik)".
        map.put(102230, "%1\$d%% · %2\$s (%3\$s topik)")
        map.put(102231, "Penguasaan: %1\$s / %2\$s topik (%3\$d%%)")
        // The topic count arrives as a string and the course count as an integer, so the "~" stays
        // in the text. For example, "2.500" and 30 give "Kuasai 2.500 topik (~30 mata kuliah, S1
        // hingga S2) untuk 100% penguasaan."
        map.put(102232, "Kuasai %1\$s topik (~%2\$d mata kuliah, S1 hingga S2) untuk 100%% penguasaan.")
        map.put(102233, "Karangan salam Profesor Euler")
        map.put(102234, "Tanpa salam")
        map.put(102235, "Karangan salam penguasaan (terpisah dari langkah)")
        map.put(102236, "Laurel Emas (10 permata)")
        map.put(102237, "Laurel Perak (6 permata)")
        // This short name differs from the longer wording for the 100 percent tier in 102208. The
        // texts are kept under separate ids.
        map.put(102238, "Laurel Kristal (12 permata)")
        map.put(102239, "Laurel Perunggu")
        map.put(102240, "Laurel Perunggu (3 permata)")
        map.put(102241, "Karangan daun salam penguasaan")
        map.put(102242, "SMP")
        map.put(102243, "SMA")
        map.put(102244, "Sarjana")
        map.put(102245, "Magister")
        map.put(102246, "Detail")
        map.put(102247, "Tampilkan seluruh peta")
        map.put(102248, "Peta kursus di seluruh layar")
        map.put(102249, "Tujuan")
        // This text is shared word for word with 102147's neighbour 102209. Each id stays because
        // callers ask for the id, not the text.
        map.put(102250, "Yang ditunjukkan pohon")
        map.put(102251, "Tepi berwarna pada kartu menunjukkan bidang kursus:")
        map.put(
            102252,
            "Garis mengarah dari suatu kursus ke bawah ke kursus yang dibangun di atasnya. Ketuk kursus untuk menyorot dasar kursus itu dan ke mana kursus itu mengarah. Kartu pucat adalah kursus yang akan datang."
        )
        map.put(
            102253,
            "Angka itu adalah tingkat kesulitan, dari 1 sampai 99; warnanya bergeser dari mudah ke sulit. Cincin di sekelilingnya terisi seiring Anda menguasai topik kursus itu."
        )
        map.put(102254, "Posisi saya")
        map.put(102255, "Seluruh kurikulum")
        map.put(102256, "Peta kursus")
        map.put(102257, "Pohonnya")
        map.put(102258, "Pohon %1\$s")
        map.put(102259, "Perbesar")
        map.put(102260, "Perkecil")
        map.put(
            102261,
            "Latihan yang dinilai lewat pemeriksaan AI (dari aplikasi ini atau aplikasi AI Anda sendiri)"
        )
        map.put(102262, "Latihan dengan kesulitan 10 diselesaikan")
        map.put(102263, "Latihan dengan kesulitan 7 atau lebih diselesaikan")
        map.put(102264, "Ujian Kursus lulus (70 % dari poinnya)")
        map.put(102265, "Jam belajar di kurikulum")
        map.put(102266, "Putaran ulangan dengan nilai penuh di setiap latihan")
        map.put(
            102267,
            "Poin (latihan yang diselesaikan dengan nilai penuh memberi poin sebesar tingkat kesulitannya)"
        )
        map.put(102268, "Putaran ulangan diselesaikan")
        map.put(102269, "Latihan diselesaikan dengan nilai penuh")
        map.put(102270, "Topik dikuasai")
        map.put(102271, "Unit diselesaikan")
        map.put(102272, "Terapan")
        map.put(102273, "Mode bawaan")
        map.put(102274, "Metode")
        map.put(102275, "Teori")
        map.put(102276, "Matematika murni")
        map.put(102277, "Statistika")
        map.put(102278, "Tambah kursus")
        map.put(102279, "Tandai kursus sudah dipelajari")
        map.put(102280, "Tambah tujuan")
        map.put(
            102281,
            "%1\$s tidak dibangun di atas kursus awal Anda: jalur ini juga memuat kursus yang dibutuhkannya tetapi tidak dicakup oleh kursus awal Anda."
        )
        // %1 appears twice and %2 comes first in the sentence. Positional indexes allow one
        // argument to be reused and the order to differ from the argument list. For example,
        // "Aljabar" and "Analisis" give "Analisis dibangun di atas Aljabar, jadi Aljabar tidak
        // bisa datang lebih akhir."
        map.put(102282, "%2\$s dibangun di atas %1\$s, jadi %1\$s tidak bisa datang lebih akhir.")
        // This reads its arguments in list order, the reverse of the sentence order in 102282. For
        // example, "Analisis" and "Aljabar" give "Analisis dibangun di atas Aljabar, jadi tidak
        // bisa datang lebih awal."
        map.put(102283, "%1\$s dibangun di atas %2\$s, jadi tidak bisa datang lebih awal.")
        map.put(102284, "Kursus: %1\$d · sampai %2\$s")
        map.put(
            102285,
            "Jalur karier hanya berisi matematika yang dibutuhkan profesi itu, mulai dari kelas 6. Gelar atau pelatihan untuk profesi itu menuntut jauh lebih banyak yang tidak diajarkan kurikulum ini: bidangnya sendiri, pemrograman, kerja laboratorium atau lapangan, dan pengalaman praktis."
        )
        map.put(102286, "Ubah jalur")
        map.put(102287, "Pilih jalur Anda")
        map.put(102288, "Hapus jalur")
        map.put(102289, "Dibangun di atas %1\$s, yang datang kemudian")
        map.put(102290, "Kursus di jalur ini: %1\$d")
        map.put(102291, "Posisi saya sekarang")
        map.put(102292, "Kursus saat ini: %1\$s")
        map.put(102293, "Otomatis")
        map.put(102294, "Mengikuti kursus berikutnya yang belum selesai")
        map.put(102295, "Di sini sekarang")
        map.put(
            102296,
            "Saat seluruh jalur mati, daftar dimulai dari kursus ini, bukan dari paling awal."
        )
        map.put(102297, "Jalur saya")
        map.put(102298, "Jalur Anda")
        map.put(102299, "Sudah dipelajari")
        map.put(102300, "Mulai dari %1\$s")
        map.put(102301, "Dari awal sekali")
        map.put(102302, "Tujuan")
        map.put(102303, "Kustom")
        map.put(102304, "Kesulitan")
        map.put(102305, "Disarankan")
        map.put(102306, "Geser ke bawah")
        map.put(102307, "Geser ke atas")
        map.put(102308, "Nama")
        map.put(102309, "Berikutnya di jalur Anda")
        map.put(
            102310,
            "Pilih titik awal dan tujuan Anda. Professor Euler menghubungkan semua kursus yang Anda perlukan di antaranya."
        )
        map.put(102311, "Kursus dalam urutan Anda")
        map.put(102312, "Tingkat kesulitan menaik dengan tetap mengikuti prasyarat")
        map.put(
            102313,
            "Seret kursus dengan pegangannya ke tempat yang Anda inginkan. Kursus yang dibutuhkan tujuan Anda ditambahkan dengan sendirinya."
        )
        map.put(102314, "Dalam urutan Anda sendiri")
        map.put(102315, "Urutan belajar yang disarankan")
        map.put(102316, "Urutan yang disarankan")
        map.put(102317, "Kursus selesai: %1\$d dari %2\$d")
        map.put(102318, "Urutkan")
        // The typographic quotes are part of the text around the single string slot.
        map.put(
            102319,
            "“%1\$s” dihapus di semua perangkat Anda. Pekerjaan dan nilai Anda di buku latihan tetap ada."
        )
        map.put(102320, "Hapus jalur ini?")
        map.put(102321, "Ubah urutan")
        map.put(102322, "Selesai")
        map.put(
            102323,
            "Seret kursus dengan pegangannya atau pindahkan dengan tanda panah. Sebuah kursus tidak pernah berada sebelum kursus yang menjadi dasarnya."
        )
        map.put(102324, "Gunakan jalur ini")
        map.put(102325, "Simpan sebagai jalur baru")
        // Identical text to 102327 under a different id.
        map.put(102326, "Tampilkan seluruh jalur")
        map.put(102327, "Tampilkan seluruh jalur")
        map.put(102328, "Titik awal")
        map.put(
            102329,
            "Kursus pertama yang ingin Anda ambil. Semua yang menjadi dasarnya dianggap sudah diketahui."
        )
        map.put(102330, "Karier")
        map.put(102331, "Jalur sendiri")
        map.put(102332, "Jalur siap pakai")
        map.put(102333, "Keluarkan dari jalur")
        map.put(102334, "Jalur Anda")
        map.put(102335, "Jalur baru")
        map.put(102336, "Pilih kursus")
        map.put(102337, "Topik dikuasai: %1\$d dari %2\$d")
        map.put(
            102338,
            "Bukti diperkirakan mencakup sekitar %1\$d%% latihan kursus ini; buku latihannya belum ditulis."
        )
        // Paired with 102338. That entry covers a course whose workbook is not yet written and
        // gives an estimate, while this one gives a counted share. Both take one integer percent.
        map.put(102339, "Bukti mencakup %1\$d%% latihan kursus ini, dihitung dalam buku latihannya.")
        map.put(102340, "Beberapa bukti")
        map.put(102341, "Tinjauan khusus")
        map.put(
            102342,
            "Edisi buku kerja ini—dalam bahasa dan format halaman persis ini (tablet atau ponsel)—telah melalui peninjauan khusus untuk ketepatan matematis, kejelasan, dan tata letak."
        )
        map.put(102343, "Edisi tinjauan khusus")
        map.put(102344, "Semua kelas")
        map.put(102345, "Umum")
        map.put(102346, "Epik")
        map.put(102347, "Heroik")
        map.put(102348, "Legendaris")
        map.put(102349, "Mitik")
        map.put(102350, "Langka")
        map.put(102351, "Transenden")
        // The median of three ratings is the middle value once sorted. For example, ratings 40, 47
        // and 52 give 47.
        map.put(102352, "Tak Biasa")
        map.put(
            102353,
            "Setiap kursus memiliki tingkat kesulitan resmi dari 1 sampai 99. Nilai ini menilai matematikanya sendiri, tidak pernah usia pelajar yang biasanya mengikuti kursus itu, sehingga kelas 6 adalah kursus termudah dan kursus pascasarjana tersulit mendekati 99. Setiap kursus dinilai tiga kali secara independen dari silabus lengkapnya, setiap kali dengan rubrik yang sama: pada lima dimensi dan secara keseluruhan. Tingkat kesulitannya adalah nilai tengah dari ketiga penilaian itu. Kursus yang hanya menerapkan sebagian dari kursus yang menjadi dasarnya bisa dinilai lebih rendah darinya; jalur Anda tetap tidak pernah menempatkannya lebih dulu."
        )
        map.put(
            102354,
            "Setiap kursus memiliki mode bawaan: Metode mengajarkan prosedur dan perhitungan, Terapan mengajarkan pemodelan dan interpretasi data, dan ∎ Teori mengajarkan definisi, teorema, dan pembuktian."
        )
        // The 30 and 10 percent limits here must match the labels at 102391 "Berbasis bukti" and
        // 102340 "Beberapa bukti".
        map.put(
            102355,
            "∎ “Berbasis bukti” berarti setidaknya 30%% latihan meminta bukti; “Beberapa bukti” berarti setidaknya 10%%. Jika buku latihan suatu kursus sudah ditulis, porsinya dihitung di dalamnya; untuk kursus lain, porsinya diperkirakan dari silabus."
        )
        map.put(102356, "Cara kursus dinilai")
        map.put(102357, "Belum selesai: hentikan pengulangan")
        map.put(102358, "Putaran %1\$d")
        map.put(102359, "Selesai")
        map.put(102360, "Waktunya sekarang")
        // For example, 3 and 5 give "3 / 5 kursus ≥ 50%". The 50 percent matches the Rubi
        // threshold used in 102374–102376.
        map.put(102361, "Setelah unit selesai")
        map.put(102362, "Dijadwalkan %1\$s")
        map.put(102363, "Cari kursus")
        map.put(102364, "Cari kursus, buku latihan, unit, dan topik")
        // The count slot %1 sits inside a sentence about every course in the set. For example, 6
        // gives "… di semua 6 kursus dalam set ini …".
        map.put(102365, "Ditampilkan %1\$d hasil terbaik dari %2\$d. Tambahkan satu kata untuk mempersempitnya.")
        map.put(102366, "Tidak ada hasil untuk “%1\$s”. Coba dengan lebih sedikit kata atau kata lain.")
        map.put(102367, "Topik")
        map.put(102368, "Jalur karier")
        map.put(102369, "Set matematika")
        map.put(102370, "Jalur bawaan")
        map.put(102371, "%1\$d / %2\$d kursus ≥ 50%%")
        map.put(102372, "Kursus dalam set ini (%1\$d)")
        map.put(102373, "Arti rumus ini")
        map.put(
            102374,
            "Capai 50%% (Rubi) atau lebih di setiap kursus dalam set — tingkat terendah menentukan bahan kartunya."
        )
        map.put(
            102375,
            "Capai 50%% (Rubi) atau lebih di semua %1\$d kursus dalam set ini untuk membuka tulisan matematika koleksinya."
        )
        map.put(
            102376,
            "Setiap kursus dalam set ini harus mencapai minimal 50%% (Rubi); bahan kartu selalu mengikuti kursus terendah."
        )
        map.put(102377, "%1\$d dari %2\$d set terkumpul")
        map.put(102378, "Set kartu")
        // This describes the colour states of an exercise: green with an optional yellow dot, and
        // a separate colour for checked but not yet full marks. The texts must stay in step with
        // how those states are drawn.
        map.put(102379, "Tampilkan di peta")
        map.put(102380, "Inti sarjana")
        map.put(102381, "Sarjana tingkat lanjut")
        map.put(102382, "Magister tingkat lanjut")
        map.put(102383, "Inti magister")
        map.put(102384, "Tersedia")
        map.put(102385, "Selesai")
        map.put(102386, "Tersedia sebagian")
        map.put(102387, "Segera hadir")
        map.put(102388, "Sedang dipelajari")
        map.put(102389, "Terapan")
        map.put(102390, "Hitungan")
        map.put(102391, "Berbasis bukti")
        map.put(
            102392,
            "Dari kelas 6 hingga magister matematika, ditulis untuk Professor Euler: setiap kursus, bagaimana kursus-kursus saling membangun, dan jalur Anda melewatinya."
        )
        map.put(102393, "Kurikulum")
        map.put(102394, "Kurikulum Professor Euler")
        map.put(
            102395,
            "Anda tidak perlu mengerjakan ke-20 latihan: selesaikan satu latihan dari setiap jenis pada tingkat ujian dengan nilai penuh, maka topik ini dikuasai."
        )
        map.put(102396, "Contoh dengan pembahasan")
        map.put(102397, "Latihan dan poinnya")
        map.put(
            102398,
            "Angka kecil adalah kesulitan latihan dan poin yang diberikannya. Hijau: diselesaikan dengan nilai penuh (titik kuning: dinilai sendiri, sedikit di bawah setengah poin). Kuning sawo: sudah diperiksa, belum nilai penuh. Ketuk sebuah latihan untuk membukanya."
        )
        map.put(102399, "Dikuasai")
    }
}
